// Stand-in for BubbleView's popup (com.cpiz.android.bubbleview.BubblePopupWindow): a PopupWindow
// showing the content view next to an anchor, the bubble's arrow pointing at it; it closes on a
// touch, on a touch outside and after a delay, as set.
package com.cpiz.android.bubbleview;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BubblePopupWindow extends PopupWindow {

    private final BubbleStyle bubbleView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissRunnable = this::dismiss;
    private boolean cancelOnTouch;
    private long cancelDelay;

    public BubblePopupWindow(View contentView, BubbleStyle bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.bubbleView = bubbleView;
        // Touches outside reach the window as ACTION_OUTSIDE, which PopupWindow itself dismisses on
        // when outside touches are on.
        setTouchInterceptor((view, event) -> {
            if (cancelOnTouch && event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
                return true;
            }
            return false;
        });
    }

    public void setCancelOnTouch(boolean cancel) {
        this.cancelOnTouch = cancel;
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        setOutsideTouchable(cancel);
    }

    /** Dismisses this many milliseconds after showing; 0 or less keeps it open. */
    public void setCancelOnLater(long delayMillis) {
        this.cancelDelay = delayMillis;
    }

    /**
     * Shows the bubble below the anchor, centred on it and margin pixels away, its arrow pointing
     * up at the anchor.
     */
    public void showArrowTo(View anchor, BubbleStyle.ArrowDirection direction, int margin) {
        bubbleView.setArrowDirection(direction);
        View content = getContentView();
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        content.measure(unspecified, unspecified);
        showAsDropDown(anchor, (anchor.getWidth() - content.getMeasuredWidth()) / 2, margin);
        handler.removeCallbacks(dismissRunnable);
        if (cancelDelay > 0) {
            handler.postDelayed(dismissRunnable, cancelDelay);
        }
    }

    @Override
    public void dismiss() {
        handler.removeCallbacks(dismissRunnable);
        super.dismiss();
    }
}
