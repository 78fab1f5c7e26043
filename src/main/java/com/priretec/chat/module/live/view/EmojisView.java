package com.priretec.chat.module.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EmojisView extends FrameLayout {

    public EmojisView(Context context) {
        this(context, null);
    }

    public EmojisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
