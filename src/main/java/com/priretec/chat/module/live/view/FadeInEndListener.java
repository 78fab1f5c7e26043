/*
 * Animator listener that runs one stored action, if non-null, when the animation ends.
 * VideoFriendView attaches it to the icon fade-in to start the next step.
 */
package com.priretec.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeInEndListener extends AnimatorListenerAdapter {

    public final Runnable action;

    public FadeInEndListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (action != null) {
            action.run();
        }
    }
}
