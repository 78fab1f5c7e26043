package com.priretec.chat.module.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GiftsView extends FrameLayout {

    public GiftsView(Context context) {
        this(context, null);
    }

    public GiftsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
