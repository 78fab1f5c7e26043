/*
 * Animator listener that sets its view to GONE when the animation ends, so a faded-out tip stops
 * taking layout space.
 */
package com.priretec.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TipHideListener extends AnimatorListenerAdapter {
    public final View view;

    public TipHideListener(final View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setVisibility(View.GONE);
    }
}
