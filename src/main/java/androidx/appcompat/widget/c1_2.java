package androidx.appcompat.widget;

import android.view.View;

import app.banner.ActivityCallback;
import app.videocall.BaseCallFragment2;

import com.priretec.chat.module.live.view.VideoFriendView;
import com.priretec.chat.module.match.MatchAvatarView;

/**
 * Runnable that performs one of several deferred steps, selected by kind. Target must be of the
 * type that branch casts to.
 */
public final class c1_2
  implements Runnable
{
  public final int kind;
  public final Object target;

  public c1_2(Object target, int kind)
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
      // The page loader started: the progress shows and the empty view goes away.
      ActivityCallback callback = (ActivityCallback)this.target;
      callback.binding.progressBar.setVisibility(View.VISIBLE);
      callback.binding.emptyView.setVisibility(View.GONE);
      return;
    }
    case 10: 
      // This side ended the call itself: the call screen closes as a manual finish.
      ((BaseCallFragment2)this.target).finishCall(true);
      return;
    case 11: 
      // After the "request sent" tip, the tip hides and the next state follows.
      VideoFriendView.runHideTipThenAdvance((VideoFriendView)this.target);
      return;
    default: 
      // Next round of the avatar slide.
      MatchAvatarView.startAnimation((MatchAvatarView)this.target);
      return;
    }
  }
}
