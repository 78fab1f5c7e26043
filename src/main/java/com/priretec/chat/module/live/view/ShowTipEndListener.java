/*
 * Animator listener that runs one stored action, if non-null, when the animation ends.
 * VideoFriendView attaches it to the tip's slide-down.
 */
package com.priretec.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ShowTipEndListener extends AnimatorListenerAdapter {

    public final Runnable action;

    public ShowTipEndListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (action != null) {
            action.run();
        }
    }
}
