/*
 * Kotlin-style helpers: one turns two functions into a Retrofit callback, the other adds a
 * snackbar action whose clicks go to a function through SnackbarActionListener.
 */
package com.telnetro.bruynzeelkeukens;

import android.support.design.widget.Snackbar;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackKt {

    public static final <T> Callback<T> callback(final kotlin.jvm.functions.Function1<? super Response<T>, kotlin.Unit> success,
                                                   final kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> failure) {

        Intrinsics.checkParameterIsNotNull(success, "success");
        Intrinsics.checkParameterIsNotNull(failure, "failure");
        // Retrofit calls onResponse for any HTTP response, error codes included, so success gets
        // those and failure only gets network or conversion errors.
        return (Callback) (new Callback<T>() {

            @Override
            public void onFailure(Call<T> call, final Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");
                failure.invoke(t);
            }

            @Override
            public void onResponse(Call<T> call, final Response<T> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");
                success.invoke(response);
            }
        });
    }

    /**
     * Parameters checked below throw at once when null; only the colour may be null.
     */
    public static final void showSnackbarAction(Snackbar snackbar, String action, Integer actionTextColor, kotlin.jvm.functions.Function1<? super View, kotlin.Unit> listener) {
        Intrinsics.checkParameterIsNotNull(snackbar, "$receiver");
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(listener, "listener");


        // The Kotlin function is adapted to a click listener so setAction can take it.
        SnackbarActionListener actionListener = new SnackbarActionListener(listener);

        snackbar.setAction(action, actionListener);
        // With a null colour the snackbar keeps its current action colour.
        if (actionTextColor != null) {
            snackbar.setActionTextColor(actionTextColor);
        }

    }

    // Variant with the optional colour argument defaulting to null when bit 2 of the mask is set
    public static void showSnackbarAction$default(Snackbar snackbar, String action, Integer actionTextColor, kotlin.jvm.functions.Function1 listener, int mask, Object marker) {
        // When the mask's bit with value 2 is set, any passed colour is discarded and the action
        // keeps its existing colour; the marker argument is ignored.
        if ((mask & 2) != 0) {
            actionTextColor = (Integer) null;
        }

        showSnackbarAction(snackbar, action, actionTextColor, listener);
    }
}
