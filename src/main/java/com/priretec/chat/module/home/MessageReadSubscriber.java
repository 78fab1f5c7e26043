package com.priretec.chat.module.home;

import di.r_2;

import event.ConversationEvent;

/**
 * Type 0 emits the sender's entity ID and completes. Any other type marks the message read, saves
 * it, and completes without a value.
 */
public final class MessageReadSubscriber implements r_2 {
    public final int type;
    public final ConversationEvent message;

    public MessageReadSubscriber(ConversationEvent message, int type) {
        this.type = type;
        this.message = message;
    }

    @Override
    public final void subscribe(di.q_2 emitter) {
        switch (type) {
            case 0:
                String jid = message.chatMessage.getSender().getEntityID();

                qi.c_2.a_2 createEmitter = (qi.c_2.a_2) emitter;
                createEmitter.d(jid);
                createEmitter.a();
                break;

            default:
                message.chatMessage.setIsRead(true);
                message.chatMessage.update();

                ((qi.c_2.a_2) emitter).a();
                break;
        }
    }
}
