package com.priretec.chat.module.bi.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class SlideEndListener extends AnimatorListenerAdapter {
    public final ScreenShotSlider slider;

    public SlideEndListener(ScreenShotSlider slider) {
        this.slider = slider;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);

        // After sliding out, put the view back at its resting position and hide it
        if (!slider.show) {
            // Only the hide path resets. Moving back to initXPoint while GONE means the next show
            // reads the resting X, not the off-screen one.
            slider.slideView.setX(slider.supportView.initXPoint);
            slider.slideView.setVisibility(View.GONE);
        }
    }
}
