/*
 * Animator listener that runs one stored action, if non-null, when the animation ends.
 * VideoFriendView attaches it to the tip's fade-and-lift out.
 */
package com.priretec.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideTipEndListener extends AnimatorListenerAdapter {

    public final Runnable action;

    public HideTipEndListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (action != null) {
            action.run();
        }
    }
}
