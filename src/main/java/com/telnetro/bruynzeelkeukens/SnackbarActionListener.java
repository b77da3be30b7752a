/*
 * Adapts a Kotlin function to a click listener, passing it the clicked view. The function's
 * result, Unit for a Unit-returning lambda, is checked to be non-null and otherwise discarded.
 */
package com.telnetro.bruynzeelkeukens;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

final class SnackbarActionListener implements View.OnClickListener{

    private final kotlin.jvm.functions.Function1 listener;

    SnackbarActionListener(kotlin.jvm.functions.Function1 listener) {
        this.listener = listener;
    }


    @Override
    public final void onClick(View it) {

        Object result = listener.invoke(it);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }
}
