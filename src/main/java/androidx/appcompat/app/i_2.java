package androidx.appcompat.app;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.banner.ActivityStateCallback;
import app.videocall.VideoCallFragment2;
import app.videocall.VideoCallFragment3;

import com.priretec.chat.utility.AnimationColors;

import ui.match.MatchAnimatorListener;
import ui.match.MatchFragment;

/**
 * Runnable that performs one of several deferred UI steps, selected by kind. Target must be of the
 * type that branch casts to.
 */
public final class i_2
  implements Runnable
{
  public final int kind;
  public final Object target;

  public i_2(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 5: 
      // The home page's loader started: its container is shown.
      ((ActivityStateCallback)this.target).container.setVisibility(View.VISIBLE);
      return;
    case 7: 
    {
      // Entry animation of the match result; MatchAnimatorListener shows the avatars when it
      // starts and hands over to the call fragment when it ends.
      MatchFragment fragment = (MatchFragment)this.target;
      if (fragment.binding == null) {
        return;
      }
      AnimatorSet set = new AnimatorSet();
      set.playTogether(ObjectAnimator.ofFloat(fragment.infoLayout, View.ALPHA, new float[] { 0.0F, 1.0F }), ObjectAnimator.ofFloat(fragment.infoLayout, View.TRANSLATION_Y, new float[] { fragment.infoLayout.getHeight() / 2, 0.0F }));
      set.setDuration(500L);
      set.addListener(new MatchAnimatorListener(fragment));
      fragment.animatorSet = set;
      set.start();
      return;
    }
    case 8: 
    {
      MatchFragment fragment = ((MatchAnimatorListener)this.target).fragment;
      if (fragment.binding != null) {
        AnimationColors.setHighlight(0, fragment.infoLayout);
      }
      return;
    }
    case 11: 
    {
      // After the call connected, the display layout is applied again.
      VideoCallFragment3 fragment = (VideoCallFragment3)this.target;
      if (fragment.binding != null) {
        fragment.applyDisplayLayout(fragment.displayMode);
      }
      return;
    }
    default: 
    {
      // The face left the picture: the mask covers the video.
      VideoCallFragment2 fragment = (VideoCallFragment2)this.target;
      fragment.faceHidden = true;
      fragment.updateFaceMask(fragment.faceMask);
      return;
    }
    }
  }
}
