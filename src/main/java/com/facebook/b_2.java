package com.facebook;

import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;

import com.priretec.chat.module.live.view.VideoFriendView;
import com.priretec.chat.utility.UIHelper;

import matchmodel.MatchResponse;

/**
 * Runnable carrying two values, built as (kind, first, second); kind picks the branch and the
 * values must have the types that branch casts to.
 */
public final class b_2
  implements Runnable
{
  public final int kind;
  public final Object first;
  public final Object second;

  public b_2(int kind, Object first, Object second)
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
    case 10: 
      // After the wait, the tip slides out and then the action runs.
      VideoFriendView.runAnimateHideTip((VideoFriendView)this.first, (Runnable)this.second);
      return;
    default: 
    {
      // A match with a blocked user is cancelled towards the callee.
      MatchResponse response = (MatchResponse)this.second;
      XMPPCallManager.shared().sendMatchCallCancel((Call)this.first, response.calleeFullJid);
      return;
    }
    }
  }
}
