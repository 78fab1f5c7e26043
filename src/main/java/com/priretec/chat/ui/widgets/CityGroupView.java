package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CityGroupView extends LinearLayout {

    public CityGroupView(Context context) {
        this(context, null);
    }

    public CityGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CityGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
