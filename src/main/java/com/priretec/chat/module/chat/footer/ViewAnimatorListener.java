package com.priretec.chat.module.chat.footer;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies a float animator's value to a view; kind selects the property. Kind 1 is the view's
 * alpha (EvaluationDialog's pulsing fade from 1.0 to 0.0).
 */
public final class ViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public ViewAnimatorListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 1) {
            view.setAlpha((Float) animation.getAnimatedValue());
        }
    }
}
