package com.priretec.chat.module.friends;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;

import app.analytics.EventReporter;
import chat.dispatch.FriendManager;

/**
 * Answer to accepting a friend request. It logs the accept result; on success the peer becomes a
 * friend and leaves the unconfirmed requests. The answer is then handed to listener, when one is
 * given.
 */
public final class AcceptFriendCallback implements ApiCallback {
    public final String source;
    public final String jid;
    public final String phoneSource;
    public final String matchType;
    public final String friendReceive;
    public final boolean isRobot;
    public final boolean isAlive;
    public final String from;
    public final ApiCallback listener;

    public AcceptFriendCallback(String source, String jid, String phoneSource, String matchType, String friendReceive,
            boolean isRobot, boolean isAlive, String from, ApiCallback listener) {
        this.source = source;
        this.jid = jid;
        this.phoneSource = phoneSource;
        this.matchType = matchType;
        this.friendReceive = friendReceive;
        this.isRobot = isRobot;
        this.isAlive = isAlive;
        this.from = from;
        this.listener = listener;
    }

    /** Only status 1 counts as accepted; any other answer is reported as a failure. */
    @Override
    public void onSuccess(Object result) {
        VeegoProto.HandleFriendResponse response = (VeegoProto.HandleFriendResponse) result;
        if (response == null || response.status != 1) {
            onFail(response == null ? "null response" : String.valueOf(response.status));
            return;
        }
        EventReporter.logAddFriendRequestAcceptResult(source, jid, phoneSource, matchType, friendReceive, from, true, isRobot, isAlive);
        FriendRequestHelper.removeUnconfirmedRequest(jid);
        FriendManager.getInstance().addFriend(jid, source);
        if (listener != null) {
            listener.onSuccess(response);
        }
    }

    @Override
    public void onFail(String error) {
        EventReporter.logAddFriendRequestAcceptResult(source, jid, phoneSource, matchType, friendReceive, from, false, isRobot, isAlive);
        if (listener != null) {
            listener.onFail(error);
        }
    }
}
