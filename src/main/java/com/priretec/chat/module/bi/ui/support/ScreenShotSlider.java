/*
 * Slides the screenshot panel horizontally between the right screen edge and its resting x over
 * 500 ms, slowing down as it nears the end. The runnable is posted to the view's message queue.
 * SlideUpdateListener moves the view on each frame. After a slide-out, SlideEndListener puts the
 * panel back at the resting x kept in ShowSupportView.initXPoint and hides it.
 */
package com.priretec.chat.module.bi.ui.support;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.priretec.chat.utility.DensityUtils;

public final class ScreenShotSlider implements Runnable {
    public final ShowSupportView supportView;
    public final View slideView;
    public final boolean show;

    public ScreenShotSlider(ShowSupportView showSupportView, View view, boolean show) {
        this.supportView = showSupportView;
        this.slideView = view;
        this.show = show;
    }

    @Override
    public final void run() {
        final View view = slideView;
        // The view is made visible before its x is read, so a slide-in starts from a shown view;
        // on a slide-out it stays visible until the end listener sets GONE.
        view.setVisibility(View.VISIBLE);

        if (show) {
            // Remember the resting position the first time the view slides in
            final ShowSupportView supportView = this.supportView;
            // Zero counts as not yet recorded, so the first slide-in stores the laid-out x and
            // later calls keep it.
            if (supportView.initXPoint == 0) {
                supportView.initXPoint = (int) view.getX();
            }
        }

        final int targetX;
        final int currentX;
        // Showing animates from the screen width to the current x, and hiding goes the other way;
        // with width 1080 and x 700, a slide-out runs 700 to 1080.
        if (show) {
            currentX = DensityUtils.getScreenWidth();
            targetX = (int) view.getX();
        } else {
            currentX = (int) view.getX();
            targetX = DensityUtils.getScreenWidth();
        }

        ValueAnimator animator = ValueAnimator.ofInt(currentX, targetX);
        animator.addUpdateListener(new SlideUpdateListener(this));
        animator.addListener(new SlideEndListener(this));
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }
}
