/*
 * When the loading animation ends, clears the fragment's reference to its animator and posts case
 * 1 of FaChatMatchRunnable on the fragment's handler, to run 400 ms later.
 */
package com.priretec.chat.module.match.fachat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EntryAnimationEndListener extends AnimatorListenerAdapter {
    public final FaChatMatchFragment fragment;

    public EntryAnimationEndListener(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.fragment.loadingAnimator = null;
        this.fragment.handler.postDelayed(new FaChatMatchRunnable(this.fragment, 1), 400L);
    }
}
