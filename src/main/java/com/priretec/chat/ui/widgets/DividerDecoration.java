package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable between the rows of a vertical list, optionally also above the first row and
 * below the last one.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final boolean showFirst;
    public final boolean showLast;
    /** Height of the divider in pixels; 0 takes the drawable's own height. */
    public int size;
    /** Inset of the divider from the left and right edges of the list, in pixels. */
    public int padding;

    public DividerDecoration(Drawable divider, boolean showFirst, boolean showLast) {
        this.divider = divider;
        this.showFirst = showFirst;
        this.showLast = showLast;
    }

    /** Rows divided by the drawable with the resource id, none above the first or below the last. */
    public DividerDecoration(Context context, int dividerRes) {
        this(ContextCompat.getDrawable(context, dividerRes), false, false);
    }

    private int height() {
        if (size > 0) {
            return size;
        }
        return divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 0);
    }

    private boolean below(int position, int count) {
        return position < count - 1 || showLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        if (position == 0 && showFirst) {
            outRect.top = height();
        }
        if (below(position, state.getItemCount())) {
            outRect.bottom = height();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft() + padding;
        int right = parent.getWidth() - parent.getPaddingRight() - padding;
        int height = height();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0) {
                continue;
            }
            if (position == 0 && showFirst) {
                divider.setBounds(left, child.getTop() - height, right, child.getTop());
                divider.draw(canvas);
            }
            if (below(position, state.getItemCount())) {
                divider.setBounds(left, child.getBottom(), right, child.getBottom() + height);
                divider.draw(canvas);
            }
        }
    }
}
