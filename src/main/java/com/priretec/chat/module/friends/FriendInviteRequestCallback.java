package com.priretec.chat.module.friends;

import com.priretec.chat.model.FriendRelationship;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;

/** Answer to a friend invite sent from a call: SEND_FRIEND once the server took the invite. */
public final class FriendInviteRequestCallback extends FriendRequestResultCallback {

    public FriendInviteRequestCallback(String requestMode, String jid, String matchType, String source, boolean robot,
            String phone, boolean match, ApiCallback callback) {
        super(requestMode, jid, matchType, source, robot, phone, match, callback, FriendRelationship.SEND_FRIEND);
    }

    @Override
    Integer statusOf(Object result) {
        return result == null ? null : ((VeegoProto.FriendRequestResponse) result).status;
    }
}
