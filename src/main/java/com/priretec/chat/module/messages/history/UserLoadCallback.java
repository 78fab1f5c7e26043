/*
 * Stores a fetched user on its history row and redraws the holder only if it still shows that row,
 * since the holder may have been rebound meanwhile. A failed fetch leaves the row undrawn.
 */
package com.priretec.chat.module.messages.history;

import co.chatsdk.core.dao.User;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.messages.videohistory.VideoHistoryItem;

@SuppressWarnings("ALL")
public final class UserLoadCallback implements ApiCallback<User> {

	@Override
	public final void onFail(String error) {
	}

	@Override
	public final void onSuccess(User user) {
		VideoHistoryItem loaded = item;
		loaded.user = user;
		if (holder.boundItem == loaded) {
			holder.bindItem(loaded);
		}
	}

	public UserLoadCallback(VideoHistoryViewHolder holder, VideoHistoryItem item) {
		this.holder = holder;
		this.item = item;
	}

	public final VideoHistoryViewHolder holder;
	public final VideoHistoryItem item;
}
