/*
 * Limits a RecyclerView's height to 68% of the screen height by replacing the incoming height spec
 * with an AT_MOST spec, so the list grows with its content up to that limit and scrolls past it.
 */
package com.priretec.chat.module.bi.ui.coinstore;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.utility.DensityUtils;

public class MaxHeightRecycleView extends RecyclerView {



    public MaxHeightRecycleView(Context context) {
        super(context);
    }

    public MaxHeightRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Example: a 2000-pixel screen gives a maximum of 1360.
        int maxHeight = (int) (DensityUtils.getScreenHeight() * (0.68));
        // The parent's own height spec is discarded, so even an EXACTLY spec becomes AT_MOST the
        // cap.
        heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }

}
