/*
 * Makes a view visible as soon as an animation starts, so a view hidden until then appears with
 * it; end and cancel keep the adapter's empty defaults.
 */
package com.priretec.chat.module.match.fachat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ShowViewOnStartListener extends AnimatorListenerAdapter {
    public final View view;

    public ShowViewOnStartListener(View view) {
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.view.setVisibility(0);
    }
}
