/*
 * When an animation ends, removes every update listener and every other listener from the stored
 * animator, including this listener itself.
 */
package com.priretec.chat.module.match.fachat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

/** Removes all listeners from the animator once it ends. */
public class AnimatorEndCleaner(@JvmField val animator: ValueAnimator) : AnimatorListenerAdapter() {

  override fun onAnimationEnd(animation: Animator) {
    super.onAnimationEnd(animation)
    animator.removeAllUpdateListeners()
    animator.removeAllListeners()
  }
}
