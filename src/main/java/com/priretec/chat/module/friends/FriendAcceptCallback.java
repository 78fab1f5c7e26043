package com.priretec.chat.module.friends;

import com.priretec.chat.model.FriendRelationship;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;

/** Answer to accepting, from a call, the friend request the peer sent earlier: FRIEND once accepted. */
public final class FriendAcceptCallback extends FriendRequestResultCallback {

    public FriendAcceptCallback(String requestMode, String jid, String matchType, String source, boolean robot,
            String phone, boolean match, ApiCallback callback) {
        super(requestMode, jid, matchType, source, robot, phone, match, callback, FriendRelationship.FRIEND);
    }

    @Override
    Integer statusOf(Object result) {
        return result == null ? null : ((VeegoProto.HandleFriendResponse) result).status;
    }
}
