/*
 * Per-frame update for the MiRatingActivity rating animation: the animated integer moves clearIcon
 * sideways, fades it near the end, and selects a star from it.
 */
package com.priretec.chat.module.dialog;

import android.animation.ValueAnimator;

import com.priretec.chat.utility.DensityUtils;

import app.databinding.SearchInputBinding;

public final class RatingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final MiRatingActivity activity;

    public RatingAnimatorListener(MiRatingActivity activity) {
        this.activity = activity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        MiRatingActivity activity = this.activity;
        // The direction flips to negative when rewardShown is set.
        int i = activity.rewardShown ? -1 : 1;
        // Opaque below 180; from 180 the alpha falls 25 per step, so 180 gives 250 and 190 gives
        // 0.
        if (value < 180) {
            ((SearchInputBinding)activity.binding).clearIcon.setImageAlpha(255);
        } else {
            ((SearchInputBinding)activity.binding).clearIcon.setImageAlpha((190 - value) * 25);
        }
        ((SearchInputBinding)activity.binding).clearIcon.setTranslationX(DensityUtils.dpToPx(value) * i);
        // Integer division gives the star: 0–44 selects 0, 45–89 selects 1, and 180 and up selects
        // 4.
        activity.setRating(value / 45);
    }
}
