/*
 * Makes a label visible when an animation starts and passes the animation's end on to an optional
 * wrapped listener, so a caller can run its own step after the fade.
 */
package com.priretec.chat.module.chat.content.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

/** Shows a tip as MiMessageUserFragment.fadeIn starts, and hands the end of the fade to the caller's listener. */
public final class FadeInListener extends AnimatorListenerAdapter {
    public final TextView label;
    public final AnimatorListenerAdapter listener;

    public FadeInListener(TextView label, AnimatorListenerAdapter listener) {
        this.label = label;
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The label is made visible at the start, so the fade can be seen from its first frame.
        label.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // With a null listener the fade just ends, and nothing more runs.
        if (listener != null) {
            listener.onAnimationEnd(animation);
        }
    }
}
