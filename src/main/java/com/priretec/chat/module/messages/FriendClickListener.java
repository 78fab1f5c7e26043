/*
 * Click handler for one friend row. It keeps the view holder and the bound item, and on click
 * opens the chat screen for the item's card jid, passing the holder's list type and the source
 * "friend".
 */
package com.priretec.chat.module.messages;

import android.view.View;

import com.priretec.chat.module.chat.MiMessageChatActivity;

import com.priretec.chat.module.friends.FriendItem;

public final class FriendClickListener implements View.OnClickListener {
    public final FriendViewHolder holder;
    public final FriendItem item;


    public FriendClickListener(FriendViewHolder friendViewHolder, FriendItem listItem) {
        this.holder = friendViewHolder;
        this.item = listItem;
    }

    @Override
    public void onClick(View v) {
        FriendViewHolder friendViewHolder = this.holder;
        MiMessageChatActivity.start(friendViewHolder.itemView.getContext(), this.item.card.jid, friendViewHolder.listType, "friend");
    }
}
