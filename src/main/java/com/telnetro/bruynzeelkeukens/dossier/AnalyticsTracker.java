/*
 * Sends named analytics events to Firebase Analytics and logs each one through Anko first. The
 * constructor obtains the FirebaseAnalytics instance for the given context once and keeps it for
 * every later call.
 */
package com.telnetro.bruynzeelkeukens.dossier;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.anko.LoggingKt;

public final class AnalyticsTracker implements AnkoLogger {

    private FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseAnalytics.getInstance(context)");
        this.firebaseAnalytics = instance;
    }

    // Bit 2 of the mask marks params as omitted, in which case an empty Bundle is sent.
    public static void trackEvent$default(AnalyticsTracker tracker, String event, Bundle params, int mask, Object marker) {
        // When bit 2 of the mask is set, any passed params are replaced, so a null from the
        // one-argument overload never reaches the checks below.
        if ((mask & 2) != 0) {
            params = new Bundle();
        }

        tracker.trackEvent(event, params);
    }

    public final void trackEvent(String event) {
        // Passes mask 2 so the helper substitutes an empty Bundle. A null would fail the params
        // check in the two-argument overload.
        trackEvent$default(this, event, null, 2, null);
    }

    public final void trackEvent(String event, Bundle params) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        Intrinsics.checkParameterIsNotNull(params, "params");
        // Logging comes before logEvent, so the info line appears even if Firebase then throws.
        LoggingKt.info(this, "------------------------- trackEvent : " + event + " , " + params, null);
        this.firebaseAnalytics.logEvent(event, params);
    }

    @Override
    public String getLoggerTag() {
        // Uses Anko's default tag derivation for this object.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }
}
