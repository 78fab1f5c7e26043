package androidx.appcompat.app;

import android.app.Activity;

import app.banner.ActivityStateCallback;

import com.priretec.chat.module.match.fachat.MatchController;
import matchmodel.MatchResponse;
import com.priretec.chat.utility.UIHelper;

/**
 * Runnable carrying two values, built as (kind, first, second); kind picks the branch and the
 * values must have the types that branch casts to.
 */
public final class v_2
  implements Runnable
{
  public final int kind;
  public final Object first;
  public final Object second;

  public v_2(int kind, Object first, Object second)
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
    case 4: 
      // A loader warning is shown to the user.
      UIHelper.showToast((String)this.first);
      return;
    case 5: 
    {
      // The home page is ready; onFinish reports state 1 the same way.
      ActivityStateCallback callback = (ActivityStateCallback)this.first;
      callback.owner.notifyState((Activity)this.second, 0);
      return;
    }
    default: 
    {
      // A match response: dropped on a conflict or a blocked user, else the call starts.
      MatchController controller = (MatchController)this.first;
      MatchResponse response = (MatchResponse)this.second;
      if (!controller.handleConflictMatch(response) && !controller.handleBlockedUser(response)) {
        controller.startCall(response);
      }
      return;
    }
    }
  }
}
