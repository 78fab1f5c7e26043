package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A line that marks the time left of a count down.
 */
public class CountDownLineView extends View {

    public CountDownLineView(Context context) {
        this(context, null);
    }

    public CountDownLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
