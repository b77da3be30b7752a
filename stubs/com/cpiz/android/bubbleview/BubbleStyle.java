// Stand-in for BubbleView's bubble style (com.cpiz.android.bubbleview.BubbleStyle): the side a
// bubble's arrow is drawn on.
package com.cpiz.android.bubbleview;

public interface BubbleStyle {

    enum ArrowDirection {
        /** Arrow on the top edge, pointing up at an anchor above the bubble. */
        Up
    }

    void setArrowDirection(ArrowDirection arrowDirection);
}
