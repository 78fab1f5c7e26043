/*
 * A GridLayoutManager that swallows exceptions from two layout calls, printing their stack traces
 * instead of letting them crash the app. Prefetch catches IllegalArgumentException; child layout
 * catches both IndexOutOfBoundsException and IllegalArgumentException.
 */
package com.priretec.chat.module.friends;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutManagerWrapper extends GridLayoutManager {

    /**
     * Four-argument form used when the manager is set from layout XML.
     */
    public GridLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public GridLayoutManagerWrapper(final Context context, final int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void collectAdjacentPrefetchPositions(final int dx, final int dy, final RecyclerView.State state, final RecyclerView.LayoutManager.LayoutPrefetchRegistry layoutPrefetchRegistry) {
        try {
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry);
        } catch (IllegalArgumentException e) {
            // A failed prefetch only loses the prefetch hints for that scroll step.
            e.printStackTrace();
        }
    }

    @Override
    public void onLayoutChildren(final RecyclerView.Recycler recycler, final RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            // The exception ends that layout pass at the failing point.
            e.printStackTrace();
        }
    }
}
