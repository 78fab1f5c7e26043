package com.priretec.chat.module.activities.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChatEntryView extends FrameLayout {

    public ChatEntryView(Context context) {
        this(context, null);
    }

    public ChatEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
