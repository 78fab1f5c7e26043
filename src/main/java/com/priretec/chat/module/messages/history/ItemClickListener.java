/*
 * Handles a tap on the delete popup. It finds the long-pressed row in the adapter, posts its
 * removal to the list view and records the deletion by history id. It then closes the popup, which
 * re-enables the row.
 */
package com.priretec.chat.module.messages.history;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import analytics.Analytics;

import app.databinding.RecyclerBinding;

import com.priretec.chat.module.messages.videohistory.VideoHistoryItem;

/**
 * item的删除点击事件
 */
@SuppressWarnings("ALL")
public final class ItemClickListener implements View.OnClickListener {

	@Override
	public void onClick(View view) {
		int index = MessageVideoHistoryFragment.DEFAULT_INDEX;
		MessageVideoHistoryFragment fragment = this.fragment;
		ViewDataBinding binding = fragment.binding;
		if (binding == null) {
			return;
		}
		List items = ((RecyclerBinding) binding).listView.getAdapter().items;
		Object clicked = item;
		int position = items.indexOf(clicked);
		// A row no longer in the adapter list gives index -1 and is neither removed nor logged,
		// but the popup still closes.
		if (position >= 0) {
			((RecyclerBinding) fragment.binding).listView.post(new RemoveItemTask(this, clicked, position));
			Analytics.instance.deleteVideoHistory(((VideoHistoryItem) clicked).historyInfo.getId());
		}
		fragment.popupWindow.dismiss();
	}

	public ItemClickListener(MessageVideoHistoryFragment fragment, Object item) {
		this.fragment = fragment;
		this.item = item;
	}

	public final MessageVideoHistoryFragment fragment;
	public final Object item;
}
