package com.google.android.material.textfield;

import android.animation.ValueAnimator;

import app.videocall.BaseCallFragment;

/**
 * Animator update listener; kind picks the branch and target must be the class that branch casts
 * to.
 */
public final class a_2
  implements ValueAnimator.AnimatorUpdateListener
{
  public final int kind;
  public final Object target;

  public a_2(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation)
  {
    switch (this.kind)
    {
    default: 
    {
      // The answer progress follows the animated value while the call is prepared.
      BaseCallFragment fragment = (BaseCallFragment)this.target;
      if (fragment.binding != null) {
        fragment.binding.progressView.setProgress((Float)animation.getAnimatedValue());
      }
      return;
    }
    }
  }
}
