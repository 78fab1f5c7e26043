package com.priretec.chat.ui.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExoVideoView extends FrameLayout {

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
