/*
 * Applies a float animator's value to two views as opposite alphas, so one fades in while the
 * other fades out.
 */
package com.priretec.chat.module.live.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

public final class CrossFadeListener implements ValueAnimator.AnimatorUpdateListener {
     
    public final View inView;
     
    public final View outView;

    public CrossFadeListener(ImageView inView, ImageView outView) {
        this.inView = inView;
        this.outView = outView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Assumes a float animator running from 0 to 1. For example, at 0.25 inView has alpha 0.25
        // and outView has 0.75.
        float percentage = (float) animation.getAnimatedValue();
        inView.setAlpha(percentage);
        outView.setAlpha(1 - percentage);
    }
}
