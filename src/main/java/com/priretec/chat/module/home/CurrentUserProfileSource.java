/*
 * Sends one message as a Completable source, using the user from z_2.s() and the User for jid. It
 * hands both, with the message values and the emitter, to MessageHelper.send. A user found in
 * UserCache is used at once. Otherwise the user is loaded by jid through the XMPP user manager,
 * and UserSubscribeConsumer makes the same send call when it arrives.
 */
package com.priretec.chat.module.home;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;
import androidx.appcompat.app.z_2;

import co.chatsdk.core.dao.User;
import co.chatsdk.xmpp.XMPPManager;


import usercache.UserCache;

public final class CurrentUserProfileSource implements CompletableOnSubscribe {
    public final String jid;
    public final int msgType;
    public final int msgFlag;
    public final String payload;

    /**
     * The parameters come in a different order from the fields: msgType and msgFlag first, then
     * jid and payload.
     */
    public CurrentUserProfileSource(int msgType, int msgFlag, String jid, String payload) {
        this.jid = jid;
        this.msgType = msgType;
        this.msgFlag = msgFlag;
        this.payload = payload;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) throws XmppStringprepException {
        String jid = this.jid;
        int msgId = msgType;
        int requestCount = msgFlag;
        String payload = this.payload;
        User currentUser = z_2.s();
        // Without that user nothing is sent, and the Completable ends with an error.
        if (currentUser == null) {
            IllegalArgumentException exception = new IllegalArgumentException("current user null");
            emitter.onError(exception);
        } else {
            User user = UserCache.get(jid);
            if (user != null) {
                MessageHelper.send(user, currentUser, jid, msgId, requestCount, payload, emitter);
            } else {
                // A jid that cannot be parsed makes JidCreate.from throw, and the exception leaves
                // subscribe through its throws clause.
                Jid id = JidCreate.from(jid);
                Single userManager = XMPPManager.shared().userManager.loadUserFromJid(id);
                UserSubscribeConsumer successConsumer = new UserSubscribeConsumer(currentUser, jid, msgId, requestCount, payload, emitter);
                // A load error goes to TaskDispatcher together with the same emitter.
                userManager.subscribe(successConsumer, new app.ime.TaskDispatcher(emitter, 12));
            }
        }
    }
}
