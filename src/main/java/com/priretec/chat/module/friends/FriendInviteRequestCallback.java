package com.priretec.chat.module.friends;

import com.priretec.chat.model.FriendRelationship;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;

import app.analytics.EventReporter;

/**
 * Answer to a friend invite sent from a call. It logs the result of the request and tells the
 * call screen the new relation: SEND_FRIEND once the server took the invite.
 */
public final class FriendInviteRequestCallback implements ApiCallback {
    public final String requestMode;
    public final String jid;
    public final String matchType;
    public final String source;
    public final boolean robot;
    public final String phone;
    public final boolean match;
    public final ApiCallback callback;

    public FriendInviteRequestCallback(String requestMode, String jid, String matchType, String source, boolean robot,
            String phone, boolean match, ApiCallback callback) {
        this.requestMode = requestMode;
        this.jid = jid;
        this.matchType = matchType;
        this.source = source;
        this.robot = robot;
        this.phone = phone;
        this.match = match;
        this.callback = callback;
    }

    /** Only status 1 counts as sent; any other answer is reported as a failure. */
    @Override
    public void onSuccess(Object result) {
        VeegoProto.FriendRequestResponse response = (VeegoProto.FriendRequestResponse) result;
        if (response == null || response.status != 1) {
            onFail(response == null ? "null response" : String.valueOf(response.status));
            return;
        }
        // The arguments follow the order of the matching logSendAddFriendRequest call.
        EventReporter.logSendAddFriendRequestResult(requestMode, jid, matchType, source, phone, "", true, robot, match);
        callback.onSuccess(FriendRelationship.SEND_FRIEND);
    }

    @Override
    public void onFail(String error) {
        EventReporter.logSendAddFriendRequestResult(requestMode, jid, matchType, source, phone, error, false, robot, match);
        callback.onFail(error);
    }
}
