/*
 * Applies each integer x produced by the slide animator to the panel, converting it to the float
 * that View.setX takes.
 */
package com.priretec.chat.module.bi.ui.support;

import android.animation.ValueAnimator;

public final class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScreenShotSlider slider;
    
    public SlideUpdateListener(ScreenShotSlider slider) {
        this.slider = slider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int x = (Integer) valueAnimator.getAnimatedValue();
        slider.slideView.setX(x * 1.0f);
    }

}
