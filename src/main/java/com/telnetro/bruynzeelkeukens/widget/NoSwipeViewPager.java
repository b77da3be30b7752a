/*
 * ViewPager whose touch handlers always return false, so the user cannot drag between pages and
 * page changes have to come from code such as setCurrentItem. It also implements AnkoLogger, using
 * the default logger tag.
 */
package com.telnetro.bruynzeelkeukens.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NoSwipeViewPager extends ViewPager implements org.jetbrains.anko.AnkoLogger {

    public NoSwipeViewPager(Context context) {
        // Delegates with null attributes, as when the pager is created in code rather than
        // inflated.
        this(context, null);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Swiping is disabled: touch events are never intercepted or handled.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Not intercepting leaves touches to the child views, so controls inside a page still
        // receive them.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Returning false means the pager consumes no touch, so no drag or fling ever starts a
        // page change.
        return false;
    }

    @Override
    public String getLoggerTag() {
        return org.jetbrains.anko.AnkoLogger.DefaultImpls.getLoggerTag(this);
    }
}
