package com.priretec.chat.module.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CountDownView extends FrameLayout {

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
