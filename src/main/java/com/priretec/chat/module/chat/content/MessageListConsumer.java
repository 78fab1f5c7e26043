/*
 * Receives a loaded batch of messages for the chat fragment and replaces the adapter's whole item
 * list with it. It clears the loading and refreshing flags and sets pagination.hasMore from the
 * batch size. It then converts the raw messages, keeps the adapter's footer item last, and scrolls
 * to the end.
 */
package com.priretec.chat.module.chat.content;

import io.reactivex.functions.Consumer;
import com.priretec.chat.utility.UIHelper;

import chat.adapter.ChatMessageAdapter;

import java.util.List;


public final class MessageListConsumer implements Consumer {
    public final MiAbsMessageFragment fragment;

    public MessageListConsumer(MiAbsMessageFragment miAbsMessageFragment) {
        this.fragment = miAbsMessageFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        List list = (List) obj;
        MiAbsMessageFragment miAbsMessageFragment = this.fragment;
        // When the host activity is no longer valid nothing is touched, and isLoading stays true.
        if (UIHelper.isValidActivity(miAbsMessageFragment.getActivity())) {
            miAbsMessageFragment.isLoading = false;
            // A full page of 30 means there may be older messages
            miAbsMessageFragment.pagination.hasMore = list.size() >= 30;
            // A short batch, for example 12 messages, sets hasMore to false and also goes through
            // handleEndOfList.
            if (list.size() < 30) {
                MiAbsMessageFragment.handleEndOfList(miAbsMessageFragment, list);
            }
            miAbsMessageFragment.isRefreshing = false;
            ChatMessageAdapter chatMessageAdapter = miAbsMessageFragment.adapter;
            List convertMessages = MiAbsMessageFragment.convertMessages(miAbsMessageFragment, list);
            chatMessageAdapter.getItems().clear();
            chatMessageAdapter.getItems().addAll(convertMessages);
            // The footer is removed and then re-added, so it ends up as the last item.
            chatMessageAdapter.getItems().remove(chatMessageAdapter.footerItem);
            chatMessageAdapter.getItems().add(chatMessageAdapter.footerItem);
            chatMessageAdapter.notifyDataSetChanged();
            // Position size - 1 is the footer, so the list lands at its end.
            miAbsMessageFragment.recyclerView.scrollToPosition(miAbsMessageFragment.adapter.getItems().size() - 1);
        }
    }
}
