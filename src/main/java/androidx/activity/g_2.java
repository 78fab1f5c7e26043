package androidx.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.databinding.BaseWebBinding;
import app.databinding.ButtonPanelBinding;
import app.videocall.VideoCallFragment2;

import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.faceu.FaceuFragment2;

/**
 * Runnable that performs one of several deferred UI steps, selected by kind. Target must be of the
 * type that branch casts to.
 */
public final class g_2
  implements Runnable
{
  public final int kind;
  public final Object target;

  public g_2(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 6: 
    {
      // The ad dialog's icon grows in from 0.1 past 1.2 and settles at 1.0 once the dialog shows.
      View icon = ((ButtonPanelBinding)this.target).iconImage;
      AnimatorSet set = new AnimatorSet();
      set.playTogether(ObjectAnimator.ofFloat(icon, View.SCALE_X, new float[] { 0.1F, 1.2F, 1.0F }), ObjectAnimator.ofFloat(icon, View.SCALE_Y, new float[] { 0.1F, 1.2F, 1.0F }));
      set.setInterpolator(new DecelerateInterpolator());
      set.setDuration(600L).start();
      return;
    }
    case 7: 
    {
      // The page loader was reset: the progress and the pull-to-refresh state end.
      BaseWebBinding binding = (BaseWebBinding)this.target;
      binding.progressBar.setVisibility(View.GONE);
      binding.refreshLayout.setRefreshing(false);
      return;
    }
    case 8: 
    {
      // Once the gift panel is laid out the list shows its last item. The touch layout ends at the
      // panel's top (fragment_message_content), so it takes no bottom margin for it as well.
      MiMessageUserFragment fragment = (MiMessageUserFragment)this.target;
      if (fragment.binding == null) {
        return;
      }
      fragment.binding.messageList.scrollToPosition(fragment.adapter.getItemCount() - 1);
      return;
    }
    case 10: 
      ((FaceuFragment2)this.target).showGuideState();
      return;
    case 12: 
      // An outgoing call starts once the callee's profile is loaded.
      ((VideoCallFragment2)this.target).startCall();
      return;
    default: 
    {
      // A face is seen again: the mask is updated with faceHidden cleared.
      VideoCallFragment2 fragment = (VideoCallFragment2)this.target;
      fragment.faceHidden = false;
      fragment.updateFaceMask(fragment.faceMask);
      return;
    }
    }
  }
}
