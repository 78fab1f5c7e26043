/*
 * Sets each frame's animated value as the text view's colour, for a colour animator such as one
 * built on ArgbEvaluator.
 */
package com.priretec.chat.utility;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Applies an animated text colour to a text view.
 */
public final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TextView textView;

    public ColorUpdateListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects Integer ARGB values; any other value type throws ClassCastException.
        textView.setTextColor((Integer) animation.getAnimatedValue());
    }
}
