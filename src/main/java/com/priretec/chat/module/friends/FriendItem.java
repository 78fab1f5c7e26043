package com.priretec.chat.module.friends;

import com.priretec.chat.module.api.protocol.nano.VeegoProto;

/**
 * One row of the friend list: the friend's card from the server.
 */
public class FriendItem {
    public VeegoProto.VeegoCard card;
}
