package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The shimmering frame some layouts name; it behaves as {@link ShimmerLayout}.
 */
public class ShimmerFrameLayout extends ShimmerLayout {

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
