/*
 * Prepends a page of older messages to the chat list on behalf of MoreMessagesConsumer. It removes
 * the first adapter item and converts the messages. It then inserts them at index 0 with a
 * matching range notification and clears the pagination loading flag.
 */
package com.priretec.chat.module.chat.content;

import chat.adapter.ChatMessageAdapter;

import java.util.ArrayList;
import java.util.List;

public final class PrependMessagesRunnable implements Runnable {
    public final MiAbsMessageFragment.MoreMessagesConsumer consumer;
    public final List messages;

    public PrependMessagesRunnable(MiAbsMessageFragment.MoreMessagesConsumer moreMessagesConsumer, List list) {
        this.consumer = moreMessagesConsumer;
        this.messages = list;
    }

    @Override
    public final void run() {
        MiAbsMessageFragment.MoreMessagesConsumer moreMessagesConsumer = this.consumer;
        // Drop the loading item at the top before inserting the older messages
        ChatMessageAdapter chatMessageAdapter = moreMessagesConsumer.fragment.adapter;
        // The items list must not be empty here, since remove(0) on an empty list throws
        // IndexOutOfBoundsException.
        chatMessageAdapter.getItems().remove(0);
        chatMessageAdapter.notifyItemRemoved(0);
        MiAbsMessageFragment miAbsMessageFragment = moreMessagesConsumer.fragment;
        ChatMessageAdapter targetAdapter = miAbsMessageFragment.adapter;
        List list = this.messages;
        ArrayList convertMessages = MiAbsMessageFragment.convertMessages(miAbsMessageFragment, list);
        targetAdapter.getItems().addAll(0, convertMessages);
        // With 30 converted messages, for example, positions 0 to 29 are reported as inserted, so
        // only the new rows are bound.
        targetAdapter.notifyItemRangeInserted(0, convertMessages.size());
        // The loading flag is cleared only after the insertion has been applied.
        miAbsMessageFragment.pagination.loading = false;
    }
}
