package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HeadViewMessage extends FrameLayout {

    public HeadViewMessage(Context context) {
        this(context, null);
    }

    public HeadViewMessage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadViewMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
