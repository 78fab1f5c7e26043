/*
 * Completes a row bind that had to fetch its user first. The user is stored on the item so later
 * binds skip the request, and the holder rebinds only if it still shows that item.
 */
package com.priretec.chat.module.messages.videohistory;

import co.chatsdk.core.dao.User;

import com.priretec.chat.module.api.ApiCallback;

public final class UserFetchCallback implements ApiCallback<User> {
    public final VideoHistoryViewHolder holder;
    public final VideoHistoryItem item;

    public UserFetchCallback(VideoHistoryViewHolder holder, VideoHistoryItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onSuccess(User user) {
        User userData = user;
        item.user = userData;
        // A holder recycled for another row meanwhile keeps that row.
        if (holder.boundItem == item) {
            holder.bindItem(item);
        }
    }

    @Override
    public final void onFail(String msg) {
    }
}
