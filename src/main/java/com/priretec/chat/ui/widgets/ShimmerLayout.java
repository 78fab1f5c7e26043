/*
 * Pulses the whole layout's opacity from 1 to 0.5 and back every 1.2 seconds, repeating until
 * stopped. Starting while already running does nothing, so the pulse never doubles. Stopping
 * cancels the animator, drops it and restores full opacity, and detaching stops it too.
 */
package com.priretec.chat.ui.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame layout whose content shimmers (pulses in brightness) while the shimmer runs.
 */
public class ShimmerLayout extends FrameLayout {

    private ObjectAnimator shimmerAnimator;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startShimmerAnimation() {
        if (shimmerAnimator != null && shimmerAnimator.isRunning()) {
            return;
        }
        // A fresh animator is built on each start, because stopping drops the old one.
        shimmerAnimator = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0.5f, 1f);
        shimmerAnimator.setDuration(1200);
        shimmerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shimmerAnimator.start();
    }

    public void stopShimmerAnimation() {
        if (shimmerAnimator != null) {
            shimmerAnimator.cancel();
            shimmerAnimator = null;
        }
        // Reset even when there was no animator, because a cancel leaves the alpha wherever the
        // pulse had reached.
        setAlpha(1f);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }
}
