package com.priretec.chat.module.chat.content.user;

import onlinestatus.OnlineStatus;
import onlinestatus.OnlineStatusHolder;

/**
 * The chat partner's online status for a status poll: the jid is the fragment's target, and the
 * status is the one its title bar shows.
 */
public final class EncodeContext implements OnlineStatusHolder {
    public final MiMessageUserFragment fragment;

    public EncodeContext(MiMessageUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getJid() {
        return fragment.targetJid;
    }

    @Override
    public OnlineStatus getOnlineStatus() {
        return fragment.binding == null ? new OnlineStatus() : fragment.binding.titleBar.getOnlineStatus();
    }

    @Override
    public void setOnlineStatus(OnlineStatus status) {
        if (fragment.binding != null) {
            fragment.binding.titleBar.setOnlineStatus(status);
        }
    }
}
