package com.priretec.chat.module.friends;

/**
 * One row of the friend list's request header: a peer whose friend request waits in
 * "unconfirmed_friend_requests".
 */
public class FriendRequestItem {
    public String jid;

    public FriendRequestItem(String jid) {
        this.jid = jid;
    }
}
