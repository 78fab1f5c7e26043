package com.priretec.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;

public class CustomOneRecyclerView extends OneRecyclerView {

    public CustomOneRecyclerView(Context context) {
        this(context, null);
    }

    public CustomOneRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomOneRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
