// Stand-in for BubbleView's text bubble (com.cpiz.android.bubbleview.BubbleTextView): a TextView
// drawn on a dark rounded bubble, with a small triangle on the edge its arrow direction names.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Paints a fixed translucent dark rounded bubble behind the text, plus a top triangle when the
 * arrow is Up; the library's view also takes colors and sizes from XML attributes and draws arrows
 * on any side.
 */
public class BubbleTextView extends TextView implements BubbleStyle {

    private static final int FILL_COLOR = 0xCC000000;

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path shape = new Path();
    private final RectF body = new RectF();
    private final int arrowHeight;
    private final float cornerRadius;
    private ArrowDirection arrowDirection;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arrowHeight = Math.round(8 * density);
        cornerRadius = 4 * density;
        fill.setColor(FILL_COLOR);
    }

    @Override
    public void setArrowDirection(ArrowDirection arrowDirection) {
        // The arrow takes room above the text: the top padding grows by its height while it shows.
        int top = getPaddingTop()
                + (arrowDirection == ArrowDirection.Up ? arrowHeight : 0)
                - (this.arrowDirection == ArrowDirection.Up ? arrowHeight : 0);
        this.arrowDirection = arrowDirection;
        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean up = arrowDirection == ArrowDirection.Up;
        body.set(0, up ? arrowHeight : 0, getWidth(), getHeight());
        shape.reset();
        shape.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
        if (up) {
            float middle = getWidth() / 2f;
            shape.moveTo(middle - arrowHeight, arrowHeight);
            shape.lineTo(middle, 0);
            shape.lineTo(middle + arrowHeight, arrowHeight);
            shape.close();
        }
        canvas.drawPath(shape, fill);
        super.onDraw(canvas);
    }
}
