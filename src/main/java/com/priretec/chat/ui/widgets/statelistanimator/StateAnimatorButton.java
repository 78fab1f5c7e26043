package com.priretec.chat.ui.widgets.statelistanimator;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class StateAnimatorButton extends AppCompatButton {

    public StateAnimatorButton(Context context) {
        this(context, null);
    }

    public StateAnimatorButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateAnimatorButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
