package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame layout for content that appears over a call screen.
 */
public class AppearFrameLayout extends FrameLayout {

    public AppearFrameLayout(Context context) {
        this(context, null);
    }

    public AppearFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppearFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
