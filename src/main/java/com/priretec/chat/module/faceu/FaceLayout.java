package com.priretec.chat.module.faceu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FaceLayout extends FrameLayout {

    public FaceLayout(Context context) {
        this(context, null);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
