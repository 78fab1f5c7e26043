package com.priretec.chat.ui.widgets.statelistanimator;

import android.animation.StateListAnimator;
import android.content.Context;
import android.util.AttributeSet;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * An image that shrinks a little while pressed; the state animator can be replaced or
 * removed.
 */
public class StateAnimatorRoundedImageView extends RoundedImageView {

    public StateAnimatorRoundedImageView(Context context) {
        this(context, null);
    }

    public StateAnimatorRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateAnimatorRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setStateListAnimatorCompat(PressAnimators.create(this));
    }

    /** Sets the state list animator, or none when null. */
    public void setStateListAnimatorCompat(StateListAnimator animator) {
        setStateListAnimator(animator);
    }
}
