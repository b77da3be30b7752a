package com.telnetro.bruynzeelkeukens.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import b.c.b.g;

/**
 * Users cannot swipe between pages because both touch methods return false; pages can still be
 * changed from code.
 */
public final class NoSwipeViewPager extends ViewPager implements org.a.a.a_2 {

    /**
     * Passes null attrs to the two-argument constructor.
     */
    public NoSwipeViewPager(Context context) {
        this(context, null);
        g.b(context, "context");
    }

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        g.b(context, "context");
    }

    // Swiping is disabled: touch events are never intercepted or handled.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        g.b(event, "event");
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        g.b(event, "event");
        return false;
    }

    @Override
    public String getLoggerTag() {
        return org.a.a.a_2.a_3.a(this);
    }
}
