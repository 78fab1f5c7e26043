/*
 * Handles a tap on one star of RatingDialogFragment by hiding the moving pointer and recording
 * that star as the user's choice.
 */
package com.priretec.chat.module.dialog;

import android.animation.ValueAnimator;
import android.view.View;

public final class RatingStarClickListener implements View.OnClickListener {
    public final RatingDialogFragment fragment;
    public final int index;

    public RatingStarClickListener(RatingDialogFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        RatingDialogFragment RatingDialogFragment = this.fragment;
        RatingDialogFragment.binding.clearIcon.setVisibility(8);
        ValueAnimator ratingAnimator = RatingDialogFragment.ratingAnimator;
        // Cancelled before setRating so no later animation frame replaces the tapped star.
        if (ratingAnimator != null) {
            ratingAnimator.cancel();
        }
        RatingDialogFragment.setRating(this.index, true);
    }
}
