/*
 * Holder with no logic, pairing a friends-list response with two untyped ArrayMap lookups that its
 * users fill and read.
 */
package com.priretec.chat.module.messages;

import android.util.ArrayMap;

import com.priretec.chat.module.api.protocol.nano.VeegoProto;

public final class FriendListData {
    public VeegoProto.GetAllFriendsListResponse friendsResponse;
    public ArrayMap friendsById;
    public ArrayMap friendsByJid;
}
