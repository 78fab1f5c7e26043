/*
 * Runs when the rating dialog's slide-up animation ends, turning the input field, title and hint
 * back on and giving the hint a click handler.
 */
package com.priretec.chat.module.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RatingAnimationEndListener extends AnimatorListenerAdapter {
    public static final int DEFAULT_RATING = 0;
    public final RatingDialogFragment fragment;

    public RatingAnimationEndListener(RatingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        RatingDialogFragment ratingDialogFragment = this.fragment;
        ratingDialogFragment.binding.inputField.setEnabled(true);
        ratingDialogFragment.binding.titleText.setEnabled(true);
        ratingDialogFragment.binding.hintText.setEnabled(true);
        // The hint's click handler is attached only here, so it exists only after the animation
        // has ended.
        ratingDialogFragment.binding.hintText.setOnClickListener(new com.google.android.material.textfield.u_2(this, 5));
    }
}
