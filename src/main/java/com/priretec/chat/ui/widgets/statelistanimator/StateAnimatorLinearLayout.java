package com.priretec.chat.ui.widgets.statelistanimator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StateAnimatorLinearLayout extends LinearLayout {

    public StateAnimatorLinearLayout(Context context) {
        this(context, null);
    }

    public StateAnimatorLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateAnimatorLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
