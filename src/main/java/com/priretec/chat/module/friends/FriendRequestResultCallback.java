package com.priretec.chat.module.friends;

import com.priretec.chat.model.FriendRelationship;
import com.priretec.chat.module.api.ApiCallback;

import app.analytics.EventReporter;

/**
 * Answer to a friend request made from a call. It logs the result of the request and, once the
 * server took it (status 1), tells the call screen the new relation; any other answer is reported as
 * a failure.
 */
abstract class FriendRequestResultCallback implements ApiCallback {
    public final String requestMode;
    public final String jid;
    public final String matchType;
    public final String source;
    public final boolean robot;
    public final String phone;
    public final boolean match;
    public final ApiCallback callback;
    private final FriendRelationship relation;

    FriendRequestResultCallback(String requestMode, String jid, String matchType, String source, boolean robot,
            String phone, boolean match, ApiCallback callback, FriendRelationship relation) {
        this.requestMode = requestMode;
        this.jid = jid;
        this.matchType = matchType;
        this.source = source;
        this.robot = robot;
        this.phone = phone;
        this.match = match;
        this.callback = callback;
        this.relation = relation;
    }

    /** The status of the server's answer, or null when there is no answer. */
    abstract Integer statusOf(Object result);

    @Override
    public void onSuccess(Object result) {
        Integer status = statusOf(result);
        if (status == null || status != 1) {
            onFail(status == null ? "null response" : String.valueOf(status));
            return;
        }
        // The arguments follow the order of the matching logSendAddFriendRequest call.
        EventReporter.logSendAddFriendRequestResult(requestMode, jid, matchType, source, phone, "", true, robot, match);
        callback.onSuccess(relation);
    }

    @Override
    public void onFail(String error) {
        EventReporter.logSendAddFriendRequestResult(requestMode, jid, matchType, source, phone, error, false, robot, match);
        callback.onFail(error);
    }
}
