/*
 * Returns Glide request managers cast to GlideRequests, either for a context or tied to a
 * FragmentActivity's lifecycle.
 */
package com.telnetro.bruynzeelkeukens;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class RequestManagerProvider{

    public static GlideRequests getRequestManager(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests getRequestManagerFromActivity(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
