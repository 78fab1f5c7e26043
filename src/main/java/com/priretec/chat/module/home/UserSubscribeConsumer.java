/*
 * Success handler for the user load in CurrentUserProfileSource. It holds the values captured
 * there and, once the User arrives, makes the same MessageHelper.send call as the path for a
 * cached user. The emitter is handed on to send unchanged.
 */
package com.priretec.chat.module.home;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;
import co.chatsdk.core.dao.User;

public final class UserSubscribeConsumer implements Consumer {
    public final User currentUser;
    public final String jid;
    public final int msgType;
    public final int msgFlag;
    public final String content;
    public final CompletableEmitter emitter;

    public UserSubscribeConsumer(User currentUser, String jid, int msgType, int msgFlag, String content, CompletableEmitter emitter) {
        this.currentUser = currentUser;
        this.jid = jid;
        this.msgType = msgType;
        this.msgFlag = msgFlag;
        this.content = content;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object result) throws Exception {
        User remoteUser = (User) result;
        // The loaded user goes first and currentUser second, the same order as the call for a
        // cached user.
        MessageHelper.send(remoteUser, currentUser, jid, msgType, msgFlag, content, emitter);
    }
}
