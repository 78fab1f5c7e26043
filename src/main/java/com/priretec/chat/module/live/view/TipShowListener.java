/*
 * Animator listener that makes its view VISIBLE as the animation starts, then passes start, end
 * and cancel on to a wrapped listener. A tip left GONE by a hide can therefore be faded in again.
 */
package com.priretec.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TipShowListener extends AnimatorListenerAdapter {
    public final View view;
    /**
     * Called without a null check in all three callbacks, so it must not be null.
     */
    public final AnimatorListenerAdapter listener;

    public TipShowListener(View view, AnimatorListenerAdapter listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        view.setVisibility(View.VISIBLE);
        listener.onAnimationStart(animation);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        listener.onAnimationEnd(animation);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        listener.onAnimationCancel(animation);
    }
}
