package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame layout whose children are clipped to a rectangle with rounded corners.
 */
public class RoundFrameLayout extends FrameLayout {

    /** Corner radius in dp used for every instance. */
    private static final float CORNER_RADIUS_DP = 8f;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final float radius = CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new RoundOutlineProvider(radius));
        setClipToOutline(true);
    }
}
