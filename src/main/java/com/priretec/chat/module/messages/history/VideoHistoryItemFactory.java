/*
 * Builds VideoHistoryViewHolder rows tied to the fragment; matches returns true for every
 * position, so every row of the list uses this holder.
 */
package com.priretec.chat.module.messages.history;

import android.view.ViewGroup;

import adapter.BaseViewHolder;
import adapter.ViewHolderFactory;

public final class VideoHistoryItemFactory implements ViewHolderFactory {

	public final MessageVideoHistoryFragment fragment;

	@Override
	public final boolean matches(int position, Object data) {
		return true;
	}

	@Override
	public final BaseViewHolder createViewHolder(ViewGroup parent) {
		return new VideoHistoryViewHolder(parent, fragment);
	}

	public VideoHistoryItemFactory(MessageVideoHistoryFragment fragment) {
		this.fragment = fragment;
	}

}
