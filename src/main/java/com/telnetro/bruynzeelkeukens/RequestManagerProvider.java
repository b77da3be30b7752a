package com.telnetro.bruynzeelkeukens;

import android.content.Context;

public final class RequestManagerProvider{

    /**
     * Both methods cast the returned manager to GlideRequests, so callers get the typed request
     * API.
     */
    public static GlideRequests getRequestManager(Context context) {
        return (GlideRequests) com.b.a.e_2.b(context);
    }

    public static GlideRequests getRequestManagerFromFragment(android.support.v4.a.j fragment) {
        return (GlideRequests) com.b.a.e_2.a(fragment);
    }
}
