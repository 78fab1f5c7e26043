package androidx.constraintlayout.motion.widget;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.module.live.view.VideoFriendView;

/**
 * Runnable carrying two values, built as (kind, first, second); kind picks the branch and the
 * values must have the types that branch casts to.
 */
public final class u_2
  implements Runnable
{
  public final int kind;
  public final Object first;
  public final Object second;

  public u_2(int kind, Object first, Object second)
  {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 11: 
      // The home page's loader was reset: its page is hidden.
      ((ViewDataBinding)this.second).getRoot().setVisibility(View.GONE);
      return;
    default: 
      // After the wait, the description slides out and then the action runs.
      VideoFriendView.runAnimateHideDesc((VideoFriendView)this.first, (Runnable)this.second);
      return;
    }
  }
}
