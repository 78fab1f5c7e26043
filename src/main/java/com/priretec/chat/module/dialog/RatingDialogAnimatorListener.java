/*
 * Per-frame update of RatingDialogFragment's looping 0–190 animator. It slides clearIcon along the
 * stars, fades it out at the end of each cycle, and highlights the star under it.
 */
package com.priretec.chat.module.dialog;

import android.animation.ValueAnimator;

import com.priretec.chat.utility.DensityUtils;

public final class RatingDialogAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final RatingDialogFragment fragment;

    public RatingDialogAnimatorListener(RatingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        RatingDialogFragment fragment = this.fragment;
        // rtl is read once in onCreateView; -1 moves the icon left for right-to-left layouts.
        int i = fragment.rtl ? -1 : 1;
        if (value < 180) {
            fragment.binding.clearIcon.setImageAlpha(255);
        } else {
            fragment.binding.clearIcon.setImageAlpha((190 - value) * 25);
        }
        fragment.binding.clearIcon.setTranslationX(DensityUtils.dpToPx(value) * i);
        // false keeps these frames out of the star click event; value 100 gives star 2.
        fragment.setRating(value / 45, false);
    }
}
