/*
 * RxJava mapping step that appends a share message to the thread it receives and passes the same
 * thread on. The sender is looked up by jid in the session cache, with a second lookup as
 * fallback; if both fail, the thread is returned unchanged. The message gets type 302, the current
 * time and a random UUID as its entity id. The web URL, image URL, title and text are stored as
 * keyed values. A thread-updated event and then a message-added event are emitted.
 */
package com.priretec.chat.module.messages;

import io.reactivex.functions.Function;
import androidx.appcompat.app.z_2;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.User;

import cache.SessionCache;
import events.ConversationEvent;

import java.util.UUID;

public final class ShareMessageFunction implements Function {
    public final String webUrl;
    public final String imageUrl;
    public final String messageTitle;
    public final String messageText;
    public final String senderJid;

    public ShareMessageFunction(String senderJid, String messageText, String webUrl, String imageUrl,
                                String messageTitle) {
        this.senderJid = senderJid;
        this.messageText = messageText;
        this.webUrl = webUrl;
        this.imageUrl = imageUrl;
        this.messageTitle = messageTitle;
    }

    @Override
    public final Object apply(Object o) {
        String webUrl = this.webUrl;
        String imageUrl = this.imageUrl;
        String messageTitle = this.messageTitle;
        co.chatsdk.core.dao.Thread thread = (co.chatsdk.core.dao.Thread) o;
        User user = SessionCache.findUser(this.senderJid);
        if (user == null) {
            user = z_2.q().loadUserFromJid(this.senderJid);
        }
        if (user != null) {
            Message message = new Message();
            DaoCore.createEntity(message);
            message.setSender(user);
            message.setStatus(2);
            message.setTextString(this.messageText);
            message.setDelivered(0);
            message.setDate(System.currentTimeMillis());
            message.setEntityID(UUID.randomUUID().toString());
            message.setType(302);
            message.setIsRead(false);
            // A failure while storing the keyed values is only printed. The message is still
            // added, possibly without those fields.
            try {
                message.setValueForKey(webUrl, "webUrl");
                message.setValueForKey(imageUrl, "imageUrl");
                message.setValueForKey(messageTitle, "messageTitle");
                message.setValueForKey(this.messageText, "messageText");
            } catch (Exception e) {
                e.printStackTrace();
            }
            thread.addMessage(message);
            // The thread update is emitted before the message-added event.
            z_2.y().source().onNext(ConversationEvent.threadUpdated(thread));
            z_2.y().source().onNext(ConversationEvent.messageAdded(message.getThread(), message));
        }
        return thread;
    }
}
