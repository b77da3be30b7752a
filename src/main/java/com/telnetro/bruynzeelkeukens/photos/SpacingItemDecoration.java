/*
 * Gives every RecyclerView item the same pixel inset on all four sides, taken either as a raw
 * value or from a dimension resource converted with getDimensionPixelSize.
 */
package com.telnetro.bruynzeelkeukens.photos;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A simple item decoration that adds equal size spacing to
 * the items in a {@link android.support.v7.widget.RecyclerView}.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingItemDecoration(Context context, int spacingResId) {
        this(context.getResources().getDimensionPixelSize(spacingResId));
    }

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Neighbouring items each get the inset, so 8px spacing gives 16px between two items but
        // only 8px at the list edges.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
