/*
 * Drives the slide of the tip layout: each animated integer becomes the layout's x, and its alpha
 * is the fraction of the way from hiddenX to restX.
 */
package app.videocall;

import android.animation.ValueAnimator;

public final class SlideAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VideoCallFragment3 fragment;

    public SlideAlphaUpdateListener(VideoCallFragment3 videoCallFragment) {
        fragment = videoCallFragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int hiddenAlpha = (Integer) valueAnimator.getAnimatedValue();
        fragment.binding.callWidgets.tipLayout.setX(hiddenAlpha);
        // Example: with hiddenX at -200 and restX at 0, an x of -50 gives alpha 150 / 200 = 0.75.
        float alphaFraction = (hiddenAlpha - fragment.hiddenX) * 1.0f / (fragment.restX - fragment.hiddenX);
        fragment.binding.callWidgets.tipLayout.setAlpha(alphaFraction);
    }
}
