package com.priretec.chat.module.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CountDownRing extends View {

    public CountDownRing(Context context) {
        this(context, null);
    }

    public CountDownRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
