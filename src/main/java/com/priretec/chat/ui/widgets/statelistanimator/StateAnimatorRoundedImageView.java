package com.priretec.chat.ui.widgets.statelistanimator;

import android.content.Context;
import android.util.AttributeSet;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public class StateAnimatorRoundedImageView extends RoundedImageView {

    public StateAnimatorRoundedImageView(Context context) {
        this(context, null);
    }

    public StateAnimatorRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateAnimatorRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
