package com.priretec.chat.module.messages;

import android.view.View;

import com.priretec.chat.module.chat.MiMessageChatActivity;

import friendlist.FriendListItem;

/**
 * Opens the chat for the clicked friend's jid, passing the holder's "friend_list" list type and
 * "friend" as the source.
 */
public final class FriendClickListener implements View.OnClickListener {
    public final FriendViewHolder holder;
    public final FriendListItem item;


    public FriendClickListener(FriendViewHolder friendViewHolder, FriendListItem listItem) {
        this.holder = friendViewHolder;
        this.item = listItem;
    }

    @Override
    public void onClick(View v) {
        FriendViewHolder friendViewHolder = this.holder;
        MiMessageChatActivity.start(friendViewHolder.itemView.getContext(), this.item.friend.jid, friendViewHolder.listType, "friend");
    }
}
