package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view for a layer that appears over a screen.
 */
public class AppearView extends View {

    public AppearView(Context context) {
        this(context, null);
    }

    public AppearView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
