/*
 * Adapts MiUserDetailAnchorFragment to OnlineStatusHolder: it reports the fragment's jid and
 * writes any status it is given into the online status view of the fragment's profile binding.
 */
package com.priretec.chat.module.mine;

import app.databinding.ChatProfileBinding;
import onlinestatus.OnlineStatus;
import onlinestatus.OnlineStatusHolder;

public final class AnchorOnlineStatusProvider implements OnlineStatusHolder {
   public final MiUserDetailAnchorFragment fragment;

    public AnchorOnlineStatusProvider(MiUserDetailAnchorFragment fragment) {
        this.fragment = fragment;
   }

    @Override
    public final String getJid() {
      return this.fragment.jid;
   }

   @Override
   public final OnlineStatus getOnlineStatus() {
      // A new empty OnlineStatus is built on each call; no status is stored between calls.
      return new OnlineStatus();
   }

   @Override
   public final void setOnlineStatus(OnlineStatus status) {
      ((ChatProfileBinding) this.fragment.binding).onlineStatusView.setOnlineStatus(status);
   }
}
