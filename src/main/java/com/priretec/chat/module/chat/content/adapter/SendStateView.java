package com.priretec.chat.module.chat.content.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The send state of a chat message (sending, sent or failed).
 */
public class SendStateView extends FrameLayout {

    public SendStateView(Context context) {
        this(context, null);
    }

    public SendStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
