package com.priretec.chat.ui.widgets.statelistanimator;

import android.animation.StateListAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout that shrinks a little while pressed; the state animator can be replaced or
 * removed.
 */
public class StateAnimatorLinearLayout extends LinearLayout {

    public StateAnimatorLinearLayout(Context context) {
        this(context, null);
    }

    public StateAnimatorLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateAnimatorLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setStateListAnimatorCompat(PressAnimators.create(this));
    }

    /** Sets the state list animator, or none when null. */
    public void setStateListAnimatorCompat(StateListAnimator animator) {
        setStateListAnimator(animator);
    }
}
