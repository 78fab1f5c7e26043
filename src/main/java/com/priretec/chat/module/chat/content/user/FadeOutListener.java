/*
 * Hides a label once an animation ends, so after fading out it also stops taking layout space.
 */
package com.priretec.chat.module.chat.content.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

/** Hides a tip once MiMessageUserFragment.fadeOut has faded it away. */
public final class FadeOutListener extends AnimatorListenerAdapter {
    public final TextView label;

    public FadeOutListener(TextView label) {
        this.label = label;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // GONE rather than INVISIBLE, so the label frees its room in the layout.
        label.setVisibility(View.GONE);
    }
}
