package com.priretec.chat.module.friends;

import com.priretec.chat.module.api.protocol.nano.VeegoProto;

import onlinestatus.OnlineStatus;
import onlinestatus.OnlineStatusHolder;

/**
 * One row of the friend list: the friend's card from the server and the friend's online status,
 * which FriendsFragment refreshes.
 */
public class FriendItem implements OnlineStatusHolder {
    public VeegoProto.VeegoCard card;
    public OnlineStatus onlineStatus = new OnlineStatus();

    @Override
    public String getJid() {
        return card != null ? card.jid : "";
    }

    @Override
    public OnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    @Override
    public void setOnlineStatus(OnlineStatus status) {
        this.onlineStatus = status;
    }
}
