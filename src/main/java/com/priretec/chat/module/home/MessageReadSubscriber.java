/*
 * Observable source for a conversation message, with type choosing the work. Type 0 emits the
 * sender's entity id once and completes; other types mark the message read, save it, and complete
 * without emitting.
 */
package com.priretec.chat.module.home;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import events.ConversationEvent;

public final class MessageReadSubscriber implements ObservableOnSubscribe {
    public final int type;
    public final ConversationEvent message;

    public MessageReadSubscriber(ConversationEvent message, int type) {
        this.type = type;
        this.message = message;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (type) {
            case 0:
                String jid = message.message.getSender().getEntityID();

                ObservableEmitter createEmitter = (ObservableEmitter) emitter;
                createEmitter.onNext(jid);
                createEmitter.onComplete();
                break;

            default:
                message.message.setIsRead(true);
                // update() stores the read flag set just above.
                message.message.update();

                ((ObservableEmitter) emitter).onComplete();
                break;
        }
    }
}
