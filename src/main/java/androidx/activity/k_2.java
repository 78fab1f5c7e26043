/*
 * Pairs a target object with a selector, so one Runnable class can carry several small deferred UI
 * actions. run() casts the target to the type its case expects and performs that one action. The
 * actions show a no-network or load-failure status, reset a message input and its recharge panel,
 * refresh face views, reapply a call fragment's blur, dismiss a filter dialog, or reload video
 * history.
 */
package androidx.activity;

import base.BaseFragment;

import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.activities.pages.ActivityPageActivity;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.faceu.FaceItemView;
import com.priretec.chat.module.faceu.FaceLayout;
import com.priretec.chat.module.match.fachat.MatchSexFilterDialog;
import com.priretec.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.priretec.chat.utility.DensityUtils;

import databinding.ActivityPageBinding;
import bindings.FragmentMessageUserBinding;

import app.videocall.VideoCallFragment2;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}.
 */
public final class k_2
  implements Runnable
{
  /**
   * Selects the branch in run(); a target of another type than the branch casts to throws
   * ClassCastException, and any kind not listed does nothing.
   */
  public final int kind;
  public final Object target;
  
  /**
   * The target comes first and the selector second, so callers pass the object before the int.
   */
  public k_2(Object paramObject, int paramInt)
  {
    this.kind = paramInt;
    this.target = paramObject;
  }
  
  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 9: 
    {
      MiVideoChatActivity activity = (ActivityPageActivity)this.target;
      // Nothing is shown while the page binding is null.
      if (activity.binding != null)
      {
        // The status view shows no-network when connectivity is missing; any other case is
        // reported as a load failure.
        if (!DensityUtils.isNetworkAvailable(activity)) {
          ((ActivityPageBinding)activity.binding).statusView.showNoNetWork();
        } else {
          ((ActivityPageBinding)activity.binding).statusView.showLoadFail();
        }
      }
      return;
    }
    case 10: 
    {
      BaseFragment fragment = (MiMessageUserFragment)this.target;
      ((FragmentMessageUserBinding)fragment.binding).inputView.setState(0, true);
      ((FragmentMessageUserBinding)fragment.binding).inputView.toggleRechargeFragment(null, false, null);
      return;
    }
    case 11: 
      FaceItemView.refreshItem((FaceItemView)this.target);
      return;
    case 12: 
      FaceLayout.updateFaceLayout((FaceLayout)this.target);
      return;
    case 13: 
    {
      VideoCallFragment2 fragment = (VideoCallFragment2)this.target;
      // The fragment's own current display mode is passed, so the blur is reapplied without
      // changing the mode.
      fragment.applyBlurBackground(fragment.displayMode);
      return;
    }
    case 14: 
      ((MatchSexFilterDialog)this.target).dismissAllowingStateLoss();
      return;
    case 15: 
      ((MiMessageVideoHistoryFragment)this.target).resetAndLoad();
      return;
    }
  }
}
