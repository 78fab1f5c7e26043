/*
 * Routes a ValueAnimator's updates to one of several targets chosen by an integer kind, so a
 * single listener class serves several screens. Kind 0 scales a view evenly on both axes. Kind 1
 * sets a match dialog's progress bar, and kind 2 advances a fragment's progress animation. Any
 * other kind passes the animated fraction to a recorder view.
 */
package com.priretec.chat.module.match.fachat;

import android.animation.ValueAnimator;
import android.view.View;

import com.priretec.chat.ui.widgets.recorder.RecorderView;

import anchor.AnchorLanguageFragment;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * kind must agree with the target's type, or the cast in onAnimationUpdate throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        final int k = this.kind;
        final Object t = this.target;
        switch (k) {
            case 0:
                View view = (View) t;
                // Kinds 0 and 2 expect a float animator, since the animated value is cast to
                // Float.
                Float v = (Float) animation.getAnimatedValue();
                view.setScaleX(v);
                view.setScaleY(v);
                return;
            case 1:
                MatchSuccessDialog cb = (MatchSuccessDialog) t;

                int offset = MatchSuccessDialog.DEFAULT_VALUE;

                // The value is scaled by 100 and truncated, so 0.537 becomes 53 before it goes to
                // the helper with 86, 100 and 14.
                float floatValue = (int) (((Float) animation.getAnimatedValue()).floatValue() * 100);
                cb.binding.progressBar.setProgress(androidx.appcompat.app.y_2.b((int) floatValue, 86, 100, 14));
                return;
            case 2:
                AnchorLanguageFragment cb2 = (AnchorLanguageFragment) t;

                Float floatValue2 = (Float) animation.getAnimatedValue();
                cb2.binding.progressAnimation.setProgress(floatValue2);
                return;
            default:
                ((RecorderView) t).onAmplitudeUpdate(animation.getAnimatedFraction());
        }
    }
}
