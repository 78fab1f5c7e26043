package com.priretec.chat.random;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class UpMarqueeView extends ViewFlipper {

    public UpMarqueeView(Context context) {
        this(context, null);
    }

    public UpMarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
