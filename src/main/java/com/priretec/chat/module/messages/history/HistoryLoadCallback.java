/*
 * Receives one page of video-history rows, sorts it newest first, and adds it to the fragment's
 * loadedItems and list view. It then sets whether more pages can be loaded by comparing
 * loadedItems with allVideoItems. After a successful page, it collects the rows that carry online
 * status and starts a stream whose results go to RefreshCallback, which redraws the list when
 * handed true.
 */
package com.priretec.chat.module.messages.history;

import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiResultMapper;
import com.priretec.chat.module.api.ApiTaskDispatcher;
import com.priretec.chat.module.messages.videohistory.VideoHistoryItem;

import remoteconfig.ConfigActionFunction;

import app.databinding.RecyclerBinding;

import rxutil.RxUtils;
import onlinestatus.OnlineStatusHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HistoryLoadCallback implements ApiCallback<List<VideoHistoryItem>> {

	@Override
	public final void onFail(String error) {
		int index = MessageVideoHistoryFragment.DEFAULT_INDEX;
		ViewDataBinding binding = fragment.binding;
		if (binding != null) {
			((RecyclerBinding) binding).listView.stopRefreshing();
			((RecyclerBinding) fragment.binding).listView.stopLoadingMore();
		}
	}

	@Override
	public final void onSuccess(List<VideoHistoryItem> list) {
		int index = MessageVideoHistoryFragment.DEFAULT_INDEX;
		// The sort happens in place on the list passed in and orders only this page, not rows
		// loaded earlier.
		Collections.sort(list, new MessageVideoHistoryFragment.VideoStartTimeComparator());
		MessageVideoHistoryFragment fragment = this.fragment;
		if (fragment.binding == null) {
			return;
		}
		list.size();
		ViewDataBinding binding = fragment.binding;
		if (binding == null || ((RecyclerBinding) binding).listView.getAdapter() == null) {
			return;
		}
		ArrayList loadedItems = fragment.loadedItems;
		// A later page only appends its new rows to the adapter. The first page after reload, when
		// loadedItems was cleared, replaces the adapter data with a copy of everything loaded.
		if (!loadedItems.isEmpty()) {
			loadedItems.addAll(list);
			((RecyclerBinding) fragment.binding).listView.addData(list);
		} else {
			loadedItems.addAll(list);
			ArrayList items = new ArrayList<>(loadedItems);
			((RecyclerBinding) fragment.binding).listView.setData(items);
		}
		fragment.loadedCount = loadedItems.size();
		// Example: with 45 rows in total, a first page of 20 leaves 20 < 45, so loading more stays
		// on. It is turned off after the third page brings the count to 45, or when an empty page
		// arrives.
		if (!list.isEmpty() && loadedItems.size() < fragment.allVideoItems.size()) {
			((RecyclerBinding) fragment.binding).listView.setLoadMoreEnabled(true);
		} else {
			((RecyclerBinding) fragment.binding).listView.setLoadMoreEnabled(false);
		}
		((RecyclerBinding) fragment.binding).listView.stopRefreshing();
		((RecyclerBinding) fragment.binding).listView.stopLoadingMore();
		ViewDataBinding current = fragment.binding;
		if (current != null && ((RecyclerBinding) current).listView.getAdapter() != null
				&& ((RecyclerBinding) fragment.binding).listView.getAdapter().items != null
				&& !((RecyclerBinding) fragment.binding).listView.getAdapter().items.isEmpty()) {
			// The earlier status stream is disposed first, so only the latest one can update the
			// list.
			Disposable subscription = fragment.loadSubscription;
			if (subscription != null && !subscription.isDisposed()) {
				RxUtils.dispose(fragment.loadSubscription);
			}

			System.currentTimeMillis();
			ArrayList statusHolders = new ArrayList<>();
			for (Object item : ((RecyclerBinding) fragment.binding).listView.getAdapter().items) {
				if (item instanceof OnlineStatusHolder) {
					statusHolders.add((OnlineStatusHolder) item);
				}
			}
			Observable source = Observable.just(statusHolders);
			ApiResultMapper mapper = new ApiResultMapper(6);
			fragment.loadSubscription = source.map(mapper).flatMap(new ConfigActionFunction(fragment, 5))
					.subscribe(new RefreshCallback(fragment), new ApiTaskDispatcher(24), Functions.EMPTY_ACTION);
		}
	}

	public HistoryLoadCallback(MessageVideoHistoryFragment fragment) {
		this.fragment = fragment;
	}

	public final MessageVideoHistoryFragment fragment;
}
