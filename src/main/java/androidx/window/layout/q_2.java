package androidx.window.layout;

import app.videocall.BaseCallFragment2;
import app.videocall.VideoCallFragment2;

import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;

import com.priretec.chat.utility.UIHelper;

import matchmodel.MatchResponse;

/**
 * Runnable carrying two values, built as (kind, first, second); kind picks the branch and the
 * values must have the types that branch casts to.
 */
public final class q_2
  implements Runnable
{
  public final int kind;
  public final Object first;
  public final Object second;

  public q_2(int kind, Object first, Object second)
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
    case 9: 
      // A page load error is shown to the user.
      UIHelper.showToast((String)this.first);
      return;
    case 11: 
      // An outgoing single call is placed once the peer's profile is loaded.
      ((VideoCallFragment2)this.first).startCall();
      return;
    case 12: 
      // An error of the current call closes it with the reported reason.
      ((BaseCallFragment2)this.first).finishWithReason((String)this.second);
      return;
    default: 
    {
      // A match with a blocked user is cancelled towards the caller.
      MatchResponse response = (MatchResponse)this.second;
      XMPPCallManager.shared().sendMatchCallCancel((Call)this.first, response.callerJid);
      return;
    }
    }
  }
}
