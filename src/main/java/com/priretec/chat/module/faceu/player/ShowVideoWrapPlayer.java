package com.priretec.chat.module.faceu.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShowVideoWrapPlayer extends FrameLayout {

    public ShowVideoWrapPlayer(Context context) {
        this(context, null);
    }

    public ShowVideoWrapPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowVideoWrapPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
