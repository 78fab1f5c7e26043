/*
 * Deletes one history row after a popup tap. It removes the row by equality from loadedItems,
 * allVideoItems and the adapter list, then notifies the adapter at the position found when the tap
 * happened.
 */
package com.priretec.chat.module.messages.history;

import java.util.ArrayList;

import app.databinding.RecyclerBinding;

public final class RemoveItemTask implements Runnable {

	@Override
	public final void run() {
		MessageVideoHistoryFragment fragment = clickListener.fragment;
		ArrayList loadedItems = fragment.loadedItems;
		Object removed = item;
		loadedItems.remove(removed);
		fragment.allVideoItems.remove(removed);
		((RecyclerBinding) fragment.binding).listView.getAdapter().items.remove(removed);
		((RecyclerBinding) fragment.binding).listView.getAdapter().notifyItemRemoved(position);
		// When the last row is removed, the list is reset with an empty list.
		if (((RecyclerBinding) fragment.binding).listView.getAdapter().items.isEmpty()) {
			((RecyclerBinding) fragment.binding).listView.setData(new ArrayList<>());
		}
	}

	public RemoveItemTask(ItemClickListener clickListener, Object item, int position) {
		this.clickListener = clickListener;
		this.item = item;
		this.position = position;
	}

	public final ItemClickListener clickListener;
	public final Object item;
	public final int position;
}
