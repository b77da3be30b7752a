package com.telnetro.bruynzeelkeukens;

import android.view.View;

/**
 * Adapts a function object to a click listener for snackbar actions.
 */
final class SnackbarActionListener implements View.OnClickListener{

    private final b.c.a.b_2 listener;

    SnackbarActionListener(b.c.a.b_2 listener) {
        this.listener = listener;
    }


    @Override
    public final void onClick(View it) {

        // Forwards the clicked view to the wrapped function and checks its result.
        Object result = listener.a(it);
        b.c.b.g.a(result, "invoke(...)");
    }
}
