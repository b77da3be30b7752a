package com.telnetro.bruynzeelkeukens;

import android.support.design.widget.Snackbar;
import android.view.View;

import e.m;

public final class CallbackKt {

    /**
     * Adapts two function objects into one callback: failures go to failure, and every delivered
     * response goes to success without being inspected.
     */
    public static final <T> e.d_2<T> callback(final b.c.a.b_2<? super m<T>, b.j> success,
                                                   final b.c.a.b_2<? super Throwable, b.j> failure) {

        b.c.b.g.b(success, "success");
        b.c.b.g.b(failure, "failure");
        return (e.d_2) (new e.d_2<T>() {

            @Override
            public void a(e.b_2<T> call, final Throwable t) {
                b.c.b.g.b(call, "call");
                b.c.b.g.b(t, "t");
                failure.a(t);
            }

            @Override
            public void a(e.b_2<T> call, final m<T> response) {
                b.c.b.g.b(call, "call");
                b.c.b.g.b(response, "response");
                success.a(response);
            }
        });
    }

    public static final void showSnackbarAction(Snackbar snackbar, String action, Integer actionTextColor, b.c.a.b_2<? super View, b.j> listener) {
        b.c.b.g.b(snackbar, "$receiver");
        b.c.b.g.b(action, "action");
        b.c.b.g.b(listener, "listener");


        SnackbarActionListener actionListener = new SnackbarActionListener(listener);

        snackbar.setAction((CharSequence) action, (View.OnClickListener) actionListener);
        // The colour is applied only when given; null leaves the snackbar's own action colour.
        if (actionTextColor != null) {
            ((Number) actionTextColor).intValue();
            snackbar.e(actionTextColor);
        }

    }

    // Variant with the optional colour argument defaulting to null when bit 2 of the mask is set
    public static void showSnackbarAction$default(Snackbar snackbar, String action, Integer actionTextColor, b.c.a.b_2 listener, int mask, Object marker) {
        if ((mask & 2) != 0) {
            actionTextColor = (Integer) null;
        }

        showSnackbarAction(snackbar, action, actionTextColor, listener);
    }
}
