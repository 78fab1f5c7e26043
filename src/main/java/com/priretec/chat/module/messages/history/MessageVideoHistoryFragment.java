/*
 * Shows the stored video calls as a paged list. allVideoItems holds the full history, loadPage
 * cuts the next page of at most 20 rows from it, and HistoryLoadCallback appends that page to
 * loadedItems and the list view. reload resets paging and starts again from the first page;
 * refresh, RefreshCallback.onRefresh, the local refresh broadcast and onFriend all lead to it.
 * Long-pressing a row opens a small delete popup. The receiver and friend listener registered in
 * initViews are removed in onDestroy.
 */
package com.priretec.chat.module.messages.history;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.chatsdk.core.dao.VideoHistoryInfo;

import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiCallbackNotifier;
import com.priretec.chat.module.api.ApiResponseHandler;
import com.priretec.chat.module.chat.MiMessageChatActivity;
import com.priretec.chat.module.chat.content.user.CallbackDispatcher;
import com.priretec.chat.module.home.HomeResultHandler;
import com.priretec.chat.module.messages.videohistory.VideoHistoryItem;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.ui.widgets.Refreshable;

import app.databinding.BaseBinding;
import app.databinding.EmptyVideoHistoryBinding;
import app.databinding.RecyclerBinding;

import listener.HistoryItemListener;
import chat.dispatch.FriendManager;
import sync.friends.VideoHistoryManager;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageVideoHistoryFragment
        extends BaseFragment<RecyclerBinding>
        implements HistoryItemListener, FriendManager.FriendEventListener, Refreshable {

    public static final int DEFAULT_INDEX = 0;
    private static final int DEFAULT_COUNT = 20;

    /**
     * Full, unpaged history; loadPage takes views of it by index, and deletions remove rows from
     * it too.
     */
    public final ArrayList allVideoItems = new ArrayList<>();//所有记录列表
    /**
     * Rows already handed to the list view, in order; reload clears it and each page appends to
     * it.
     */
    public final ArrayList loadedItems = new ArrayList<>();
    /**
     * Equals loadedItems.size() after each page and is the start index of the next page.
     */
    public int loadedCount = 0;//已加载的条数
    /** Set by the first history the manager delivers; later ones reload the shown pages. */
    public boolean loaded;

    /**
     * Holds the pending page loads; reload and onDestroy clear it so a delayed page cannot arrive
     * after a reset.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public PopupWindow popupWindow;
    public BaseBinding popupBinding;
    public volatile boolean loading = false;
    /** The callback of the page load in progress. */
    public HistoryLoadCallback loadCallback;
    public final RefreshReceiver refreshReceiver = new RefreshReceiver(this);
    public Disposable loadSubscription;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_video_history_new;
    }

    /**
     * <p>
     * 设置界面数据，由子类实现
     */
    @Override
    public final void initViews() {
        ((RecyclerBinding) binding).listView.init(new RefreshCallback(this), new CallbackDispatcher(this, 21), new VideoHistoryItemFactory(this));
        ViewGroup emptyLayout = (ViewGroup) ((RecyclerBinding) binding).listView.getEmptyView();
        EmptyVideoHistoryBinding emptyBinding = (EmptyVideoHistoryBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.empty_video_history, emptyLayout, true);
        emptyBinding.actionButton.setOnClickListener(new com.google.android.material.textfield.c_2(this, 13));

        VideoHistoryManager.getInstance().observe(this, new HomeResultHandler(this, 2));

        IntentFilter filter = new IntentFilter("com.priretec.chat.ACTION_REFRESH_VIDEO_HISTORY");
        // Registered here and unregistered in onDestroy; RefreshReceiver reloads on broadcasts
        // with this action.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver, filter);

        FriendManager.getInstance().addListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        disposables.clear();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
        FriendManager.getInstance().removeListener(this);
    }

    /**
     * 加载数据
     */
    public final void reload() {
        // Clearing first cancels a page still waiting out its delay, so it cannot append to the
        // lists reset next. Resetting loadedCount and loadedItems makes loadPage start at index 0.
        // It also makes HistoryLoadCallback replace the adapter data instead of appending.
        disposables.clear();
        loadedCount = 0;
        loadedItems.clear();
        synchronized (this) {
            HistoryLoadCallback loadCallback = new HistoryLoadCallback(this);
            setLoadCallback(loadCallback);
            disposables.add(loadPage(loadCallback));
        }
    }

    /** The messages page calls this when the history tab is selected: the list shows the stored calls. */
    @Override
    public final void refresh() {
        reload();
    }

    public final void setLoadCallback(HistoryLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public final Disposable loadPage(ApiCallback<List<VideoHistoryItem>> callback) {
        // Example: with 45 rows and loadedCount 20, start is 20 and endIndex 40, so rows 20 to 39
        // are sent. At loadedCount 40, endIndex 60 is cut to 45, sending rows 40 to 44. At 45, end
        // equals start and an empty list is sent.
        int start = Math.max(0, loadedCount);
        int total = allVideoItems.size();
        int endIndex = loadedCount + DEFAULT_COUNT;
        if (allVideoItems.size() < endIndex) {
            endIndex = allVideoItems.size();
        }
        int end = Math.max(0, Math.min(endIndex, total));
        // An empty page is still delivered through the same delayed stream as a real one.
        if (end <= start) {
            return Observable.just(new ArrayList<VideoHistoryItem>())
                    .delay(300L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiCallbackNotifier(callback, 2), new ApiResponseHandler(callback, 2), Functions.EMPTY_ACTION);
        }
        // subList is a view backed by allVideoItems, not a copy, so the page holds the same row
        // objects as the full list.
        List<VideoHistoryItem> sublist = allVideoItems.subList(start, end);
        return Observable.just(sublist)
                .delay(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallbackNotifier(callback, 2), new ApiResponseHandler(callback, 2), Functions.EMPTY_ACTION);
    }

    @Override
    public final void showPopup(View view, Object data) {
        // The popup is built once, 80 by 40 dp with a transparent background, and is focusable and
        // outside-touchable so a touch outside can close it.
        if (popupWindow == null) {
            popupBinding = (BaseBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.video_history_delete_popup, null, false);
            popupWindow = new PopupWindow(popupBinding.getRoot(), DensityUtils.dpToPx(80), DensityUtils.dpToPx(40));
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
        }
        // Both listeners are replaced on each show so they refer to the row and data of the
        // current long press.
        popupWindow.setOnDismissListener(new EnableOnDismissListener(view));
        popupBinding.getRoot().setOnClickListener(new ItemClickListener(this, data));
        int[] location = new int[2];
        // The row stays disabled while the popup is open; EnableOnDismissListener enables it again
        // on dismiss.
        view.setEnabled(false);
        view.getLocationOnScreen(location);
        // The screen x from getLocationOnScreen is replaced by half the view's width, while y
        // keeps the screen top plus half the height. Example: a row 600 px wide and 200 px high at
        // screen y 400 gives x 300 and y 500. In right-to-left layouts x is moved back by 100 dp.
        location[0] = view.getMeasuredWidth() / 2;
        if (DensityUtils.isRtl()) {
            location[0] = location[0] - DensityUtils.dpToPx(100);
        }
        location[1] = location[1] + (view.getMeasuredHeight() / 2);
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, location[0], location[1]);
    }

    @Override
    public final void openChat(Object data) {
        // Only VideoHistoryInfo is handled; the view holder's tap passes the row's historyInfo,
        // and other types are ignored.
        if (data instanceof VideoHistoryInfo) {
            VideoHistoryInfo info = (VideoHistoryInfo) data;
            MiMessageChatActivity.start(
                    getContext(),
                    info.getJId(),
                    "video_history",
                    "video_history"
            );
        }
    }

    @Override
    public final boolean interceptTrack(String event) {
        return false;
    }

    @Override
    public final void onFriend(String requestId, String friendId) {
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            // While the list scrolls, the reload is posted to the RecyclerView's queue instead of
            // resetting its data mid-scroll.
            if (((RecyclerBinding) binding).listView.getRecyclerView().getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                reload();
            } else {
                ((RecyclerBinding) this.binding).listView.getRecyclerView().post(this::reload);
            }
        }
    }

    /**
     * Only onFriend reloads; requests, rejections and unfriending leave the list unchanged.
     */
    @Override
    public final void onFriendRequest(String requestId, String friendId) {
    }

    @Override
    public final void onFriendRejected(String requestId, String friendId) {
    }

    @Override
    public final void onUnfriend(String friendId) {
    }

    static final class RefreshReceiver extends BroadcastReceiver {

        public static final int INITIAL_STATE = 0;

        final MessageVideoHistoryFragment fragment;

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Only this action is handled, and only when a non-empty "jid" extra is present; the
            // jid value is not otherwise used.
            if (TextUtils.isEmpty(intent.getAction())
                    || !TextUtils.equals(intent.getAction(), "com.priretec.chat.ACTION_REFRESH_VIDEO_HISTORY")) {
                return;
            }
            String userId = intent.getStringExtra("jid");
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            int index = MessageVideoHistoryFragment.DEFAULT_INDEX;
            ViewDataBinding binding = fragment.binding;
            if (binding != null) {
                if (((RecyclerBinding) binding).listView.getRecyclerView().getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    fragment.reload();
                } else {
                    ((RecyclerBinding) fragment.binding).listView.getRecyclerView().post(new ReceiverRefreshTask(this));
                }
            }
        }

        RefreshReceiver(MessageVideoHistoryFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Orders items newest start time first. Equal times give 0.
     */
    public static final class VideoStartTimeComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            // The arguments are swapped to sort descending: start times 100 and 200 give
            // Long.compare(200, 100) = 1, so the later call is placed first.
            return Long.compare(((VideoHistoryItem) o2).historyInfo.getVideoStartTime(), ((VideoHistoryItem) o1).historyInfo.getVideoStartTime());
        }

        VideoStartTimeComparator() {
        }
    }

}
