package com.priretec.chat.module.activities.view;

import android.animation.ValueAnimator;

import ui.match.MatchFragment;

/**
 * Moves a progress bar with a float animator; kind selects the target. Kind 1 is the match
 * panel's progress (MatchFragment, 0 to 0.8 while the match connects).
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public ProgressUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 1) {
            MatchFragment fragment = (MatchFragment) target;
            if (fragment.binding != null) {
                fragment.binding.matchProgress.setProgress((Float) animation.getAnimatedValue());
            }
        }
    }
}
