package com.telnetro.bruynzeelkeukens.dossier;

import android.content.Context;
import android.os.Bundle;

import b.c.b.g;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.a.a.a_2;
import org.a.a.b_2;

/**
 * Sends each event to Firebase Analytics and logs the event name and params first.
 */
public final class AnalyticsTracker implements a_2 {

    private FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(Context context) {
        g.b(context, "context");

        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        g.a((Object) instance, "FirebaseAnalytics.getInstance(context)");
        this.firebaseAnalytics = instance;
    }

    // Bit 2 of the mask marks params as omitted, in which case an empty Bundle is sent.
    public static void trackEvent$default(AnalyticsTracker tracker, String event, Bundle params, int mask, Object marker) {
        // Only the bit with value 2 is tested; other mask bits and marker have no effect.
        if ((mask & 2) != 0) {
            params = new Bundle();
        }

        tracker.trackEvent(event, params);
    }

    public final void trackEvent(String event, Bundle params) {
        g.b(event, "event");
        g.b(params, "params");
        // The log text concatenates the Bundle's toString, so every param value shows up in it.
        b_2.a(this, "------------------------- trackEvent : " + event + " , " + params, null, 2, null);
        this.firebaseAnalytics.logEvent(event, params);
    }

    @Override
    public String getLoggerTag() {
        return a_2.a_3.a(this);
    }
}
