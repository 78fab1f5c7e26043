/*
 * Builds the layout managers and item decorations for lists; both managers lay out in normal
 * order, not reversed. Each decoration sets one child's offsets in getItemOffsets from its adapter
 * position alone, keeping no state between calls.
 */
package com.priretec.chat.support.mvvm.bindingadapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout managers and item decorations that binding classes hand to lists.
 */
public final class RecyclerViewHelper {

    private RecyclerViewHelper() {
    }

    public static RecyclerView.LayoutManager linearLayoutManager(Context context, int orientation) {
        return new LinearLayoutManager(context, orientation, false);
    }

    public static RecyclerView.LayoutManager gridLayoutManager(Context context, int spanCount, int orientation) {
        return new GridLayoutManager(context, spanCount, orientation, false);
    }

    /**
     * Spacing between the cells of a grid of spanCount columns; with includeEdge the outer edges
     * get the same spacing.
     */
    public static RecyclerView.ItemDecoration gridSpaceDecoration(final int spanCount, final int horizontalSpacing,
                                                                  final int verticalSpacing, final boolean includeEdge) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // A child with no adapter position (NO_POSITION, -1) gets no spacing from this
                // decoration.
                if (position < 0) {
                    return;
                }
                int column = position % spanCount;
                if (includeEdge) {
                    // Left shrinks and right grows by spacing/spanCount per column, so every gap
                    // and both outer edges total the spacing: with 3 columns and 30 px, left/right
                    // are 30/10, 20/20 and 10/30 (integer division).
                    outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
                    outRect.right = (column + 1) * horizontalSpacing / spanCount;
                    // Only the first row gets top spacing, while every row gets bottom spacing, so
                    // each row boundary is spaced once.
                    if (position < spanCount) {
                        outRect.top = verticalSpacing;
                    }
                    outRect.bottom = verticalSpacing;
                } else {
                    // Outer edges get nothing: with 3 columns and 30 px, left/right are 0/20,
                    // 10/10 and 20/0, so each inner gap is 30.
                    outRect.left = column * horizontalSpacing / spanCount;
                    outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
                    // Spacing goes above every row but the first.
                    if (position >= spanCount) {
                        outRect.top = verticalSpacing;
                    }
                }
            }
        };
    }

    /**
     * A divider space of the given size between list items, and optionally before the first and
     * after the last item.
     */
    public static RecyclerView.ItemDecoration listItemDividerDecoration(Context context, final boolean showFirst,
                                                                        final boolean showLast, final int size) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int count = state.getItemCount();
                if (position < 0) {
                    return;
                }
                // Top space goes only to position 0 and only with showFirst; with 5 items and
                // showLast false, positions 0 to 3 get bottom space and position 4 none.
                if (position == 0 && showFirst) {
                    outRect.top = size;
                }
                if (position < count - 1 || showLast) {
                    outRect.bottom = size;
                }
            }
        };
    }
}
