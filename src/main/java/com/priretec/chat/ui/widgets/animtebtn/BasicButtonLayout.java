/*
 * Extends FrameLayout with nothing added. All three constructors chain to the three-argument one,
 * so views created from XML and from code go through the same path.
 */
package com.priretec.chat.ui.widgets.animtebtn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame layout used as an animated button.
 */
public class BasicButtonLayout extends FrameLayout {

    public BasicButtonLayout(Context context) {
        this(context, null);
    }

    public BasicButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
