/*
 * Builds a StateListAnimator that scales a view to 0.95 while it is pressed and back to 1.0
 * otherwise. Each state runs a 100ms animator set that plays the X and Y scale together.
 */
package com.priretec.chat.ui.widgets.statelistanimator;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

/**
 * Builds the press animator of the state animator views: scaled to 95% while pressed.
 */
final class PressAnimators {

    private PressAnimators() {
    }

    static StateListAnimator create(View view) {
        StateListAnimator animator = new StateListAnimator();
        animator.addState(new int[]{android.R.attr.state_pressed}, scale(view, 0.95f));
        // The empty state set matches any state, so it has to follow the pressed entry; the first
        // match wins.
        animator.addState(new int[0], scale(view, 1f));
        return animator;
    }

    private static AnimatorSet scale(View view, float value) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, value), ObjectAnimator.ofFloat(view, View.SCALE_Y, value));
        set.setDuration(100);
        return set;
    }
}
