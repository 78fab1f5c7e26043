package com.priretec.chat.ui.widgets.statelistanimator;

import android.animation.StateListAnimator;
import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that shrinks a little while pressed; the state animator can be replaced or
 * removed.
 */
public class StateAnimatorButton extends AppCompatButton {

    public StateAnimatorButton(Context context) {
        this(context, null);
    }

    public StateAnimatorButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public StateAnimatorButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setStateListAnimatorCompat(PressAnimators.create(this));
    }

    /** Sets the state list animator, or none when null. */
    public void setStateListAnimatorCompat(StateListAnimator animator) {
        setStateListAnimator(animator);
    }
}
