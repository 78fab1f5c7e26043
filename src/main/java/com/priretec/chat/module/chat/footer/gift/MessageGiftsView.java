package com.priretec.chat.module.chat.footer.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageGiftsView extends FrameLayout {

    public MessageGiftsView(Context context) {
        this(context, null);
    }

    public MessageGiftsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageGiftsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
