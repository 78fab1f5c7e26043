/*
 * Acts as an RxJava consumer whose behaviour depends on the mode fixed at construction, and as a
 * predicate over conversation events.
 */
package com.priretec.chat.module.messages.videohistory;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import com.priretec.chat.utility.SessionHelper;

import events.ConversationEvent;


import java.util.concurrent.atomic.AtomicBoolean;

public final class HistoryCallbackHandler implements Consumer<Object>, Predicate<ConversationEvent> {
    public final int mode;

    public HistoryCallbackHandler(int flag) {
        this.mode = flag;
    }

    @Override
    public final void accept(Object value) {
        // The value must match the mode: a Throwable for modes 0 and 1, a String otherwise, or the
        // cast throws ClassCastException. Only mode 1 has a visible effect, printing the stack
        // trace.
        switch (this.mode) {
            case 0: {
                Throwable error = (Throwable) value;
                return;
            }
            case 1:
                ((Throwable) value).printStackTrace();
                return;
            default: {
                String message = (String) value;
                AtomicBoolean flag = SessionHelper.busy;
                return;
            }
        }
    }

    @Override
    public final boolean test(ConversationEvent evt) {
        ConversationEvent event = evt;
        // Passes only events that carry data.
        return event.payload != null;
    }
}
