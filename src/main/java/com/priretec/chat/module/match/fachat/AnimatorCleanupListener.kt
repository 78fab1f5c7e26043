/*
 * Once an animation ends, removes every update listener and every animator listener from the
 * animator passed in at construction, so none stay attached to it.
 */
package com.priretec.chat.module.match.fachat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

class AnimatorCleanupListener(
    private val animator: ValueAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
    }
}
