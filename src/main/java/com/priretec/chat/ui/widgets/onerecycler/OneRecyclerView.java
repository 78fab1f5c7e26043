package com.priretec.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OneRecyclerView extends FrameLayout {

    public OneRecyclerView(Context context) {
        this(context, null);
    }

    public OneRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
