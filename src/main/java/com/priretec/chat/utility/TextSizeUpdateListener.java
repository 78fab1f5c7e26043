/*
 * Applies each frame's animated value as the text view's size in sp, so an animator running over
 * sizes resizes the text as it plays.
 */
package com.priretec.chat.utility;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Applies an animated text size (sp) to a text view.
 */
public final class TextSizeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TextView textView;

    public TextSizeUpdateListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs float values, such as from ValueAnimator.ofFloat; an int animator's
        // Integer values would throw ClassCastException here.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (Float) animation.getAnimatedValue());
    }
}
