package com.priretec.chat.module.live.adapter;

import java.util.List;

import event.CallEvent;

/**
 * The message list of a call: the events of LiveItemRegistry's types, kept in messages, which is
 * the adapter's own item list.
 */
public final class MessageAdapter extends LiveItemRegistry {
    public final List<CallEvent> messages;

    @SuppressWarnings("unchecked")
    public MessageAdapter() {
        messages = (List) getItems();
    }
}
