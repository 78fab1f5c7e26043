/*
 * Shows a paged list of video history rows and a per-row action popup. loadHistory cuts the next
 * page of up to 20 items from infoListData and emits it after 300 ms. The page reaches an
 * ApiCallback on the main thread, which appends it to or replaces the adapter data and advances
 * nextQueryPageLimit. resetAndLoad cancels pending loads and restarts from index 0. It runs on a
 * refresh broadcast or a new friend, posted for later while the list scrolls, and onDestroy
 * removes the listeners that initData registers.
 */
package com.priretec.chat.module.messages.videohistory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;


import co.chatsdk.core.dao.VideoHistoryInfo;

import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiErrorHandler;
import com.priretec.chat.utility.UIHelper;
import com.priretec.chat.module.match.fachat.FaChatObserver;
import com.priretec.chat.module.mine.MiUserDetailActivity;
import com.priretec.chat.utility.DensityUtils;

import app.databinding.BaseBinding;
import app.databinding.ListBinding;


import chat.dispatch.FriendManager;


import sync.friends.VideoHistoryManager;

import listener.HistoryItemListener;






import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MiMessageVideoHistoryFragment extends BaseFragment<ListBinding> implements HistoryItemListener, FriendManager.FriendEventListener {

    /**
     * Read from the EXTRA_IS_MATCH argument when the listeners are registered.
     */
    public boolean isMatch = false;
    /**
     * Source list that pages are cut from; its size is the total used to decide whether more can
     * load.
     */
    public final ArrayList<VideoHistoryItem> infoListData = new ArrayList<>();
    /**
     * Items delivered so far; while it is empty, the next result replaces the adapter data instead
     * of appending.
     */
    public final ArrayList<VideoHistoryItem> videoHistoryList = new ArrayList<>();
    public PopupWindow actionPopup;
    public BaseBinding popupView;
    /**
     * Start index of the next page: 0 after a reset, then the count of loaded items after each
     * result.
     */
    public int nextQueryPageLimit = 0;
    public final CompositeDisposable disposable = new CompositeDisposable();
    public volatile boolean isLoading = false;
    private static final int INITIAL_PAGE_SIZE = 20;
    public static final int RESET_VALUE = 0;

    public final BroadcastReceiver refreshListener = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent data) {
            // Acts only on the refresh action with a non-empty jid extra; the jid value is not
            // used beyond that check.
            if (!TextUtils.isEmpty(data.getAction()) && TextUtils.equals(data.getAction(), "com.priretec.chat.ACTION_REFRESH_VIDEO_HISTORY")) {
                final String jid = data.getStringExtra("jid");
                if (!TextUtils.isEmpty(jid)) {
                    if (binding == null) {
                        return;
                    }
                    // While the list is scrolling, the reload is posted through ReloadRunnable to
                    // run later rather than inside this callback.
                    if (((ListBinding) binding).list.getRecyclerView().getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        ((ListBinding) binding).list.getRecyclerView().post(new ReloadRunnable(MiMessageVideoHistoryFragment.this));
                    } else {
                        resetAndLoad();
                    }
                }
            }
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.list;
    }

    public final void resetAndLoad(){
        // Clearing first drops any page still in its 300 ms delay, which would otherwise append to
        // the list being rebuilt.
        disposable.clear();
        nextQueryPageLimit = 0;
        videoHistoryList.clear();
        loadHistory();
    }

    public final void loadHistory() {
        final ApiCallback callback = new ApiCallback<List<VideoHistoryItem>>() {
            @Override
            public final void onSuccess(List<VideoHistoryItem> result) {
                List<VideoHistoryItem> moreItems = result;
                if (binding == null) {
                    return;
                }
                moreItems.size();
                // A non-empty list means a later page, which is appended. An empty one means the
                // first page after a reset, set as a copy so the adapter gets its own list.
                if (!videoHistoryList.isEmpty()) {
                    videoHistoryList.addAll(moreItems);
                    ((ListBinding) binding).list.addData(moreItems);
                } else {
                    videoHistoryList.addAll(moreItems);
                    ArrayList<VideoHistoryItem> copy = new ArrayList<>(videoHistoryList);
                    ((ListBinding) binding).list.setData(copy);
                }
                nextQueryPageLimit = videoHistoryList.size();
                // Load-more stops on an empty page or once every source item is loaded. With 45
                // source items, pages 0-20, 20-40 and 40-45 bring the count to 45 and disable it.
                if (moreItems.isEmpty() || videoHistoryList.size() >= infoListData.size()) {
                    ((ListBinding) binding).list.setLoadMoreEnabled(false);
                } else {
                    ((ListBinding) binding).list.setLoadMoreEnabled(true);
                }
                ((ListBinding) binding).list.stopRefreshing();
                ((ListBinding) binding).list.stopLoadingMore();
            }

            @Override
            public final void onFail(String msg) {
                if (binding == null) {
                    return;
                }
                ((ListBinding) binding).list.stopRefreshing();
                ((ListBinding) binding).list.stopLoadingMore();
            }
        };
        registerCallback(callback);
        // Next page of the cached history, clamped to the list bounds
        final int start = Math.max(0, nextQueryPageLimit);
        // With offset 40 and 45 source items, 40 + 20 = 60 is not below 45, so end is 45 and the
        // page is 40..45.
        final int end = Math.max(0, Math.min(nextQueryPageLimit + INITIAL_PAGE_SIZE < infoListData.size() ? nextQueryPageLimit + INITIAL_PAGE_SIZE : infoListData.size(), infoListData.size()));
        List<VideoHistoryItem> sourceList = end <= start ? new ArrayList<>() : infoListData.subList(start, end);
        // Subscribes on the io scheduler and observes on the main thread, where the callback
        // touches views; errors go to ApiErrorHandler with the same callback.
        Disposable d = Observable.just(sourceList)
                .delay(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryResultConsumer(callback), new ApiErrorHandler(callback, 1), Functions.EMPTY_ACTION);
        disposable.add(d);
    }

    /** The listeners are registered once the views exist; the first history result sets up the list. */
    @Override
    public final void initData() {
        registerListeners();
    }

    public final void registerListeners() {
        isMatch = getArguments().getBoolean("EXTRA_IS_MATCH");
        FaChatObserver observer = new FaChatObserver(this, 1);
        VideoHistoryManager.getInstance().observe(this, observer);
        // The receiver and the friend listener registered here are removed in onDestroy.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshListener, new IntentFilter("com.priretec.chat.ACTION_REFRESH_VIDEO_HISTORY"));
        FriendManager.getInstance().addListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // dispose, unlike clear, also disposes any load added afterwards, so a later loadHistory
        // call delivers nothing to this fragment.
        disposable.dispose();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshListener);
        FriendManager.getInstance().removeListener(this);
    }

    @Override
    public final void onFriend(String s, String s1) {
        if (binding == null) return;
        // A new friend reloads the history, with the same scroll deferral as the refresh
        // broadcast.
        if (((ListBinding) binding).list.getRecyclerView().getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            ((ListBinding) binding).list.getRecyclerView().post(() -> resetAndLoad());
        } else {
            resetAndLoad();
        }
    }

    @Override
    public final void onFriendRejected(String s, String s1) {
    }

    @Override
    public final void onFriendRequest(String s, String s1) {
    }

    @Override
    public final void onUnfriend(String s) {
    }

    @Override
    public final boolean interceptTrack(String s) {
        return false;
    }

    /** The screen the user came from, reported with the profile it opens. */
    public final String getSourcePage() {
        return UIHelper.getRoot(getContext());
    }

    @Override
    public final void openUserDetail(Object data) {
        if (data instanceof VideoHistoryInfo) {
            VideoHistoryInfo info = (VideoHistoryInfo) data;
            MiUserDetailActivity.start(getContext(), info.getJId(), "video_history", getSourcePage());
        }
    }

    @Override
    public final void showPopup(View anchor, Object item) {
        if (actionPopup == null) {
            popupView = (BaseBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_action, null, false);
            actionPopup = new PopupWindow(popupView.getRoot(), DensityUtils.dpToPx(80), DensityUtils.dpToPx(40));
            actionPopup.setBackgroundDrawable(new ColorDrawable(0));
            actionPopup.setFocusable(true);
            actionPopup.setOutsideTouchable(true);
            actionPopup.update();
        }
        // Both listeners are replaced on every show so they point at the current anchor and row.
        actionPopup.setOnDismissListener(new EnableOnDismissListener(anchor));
        popupView.getRoot().setOnClickListener(new HistoryItemClickListener(this, item));
        // The anchor stays disabled while the popup is open, blocking another long press on it
        // until EnableOnDismissListener re-enables it.
        anchor.setEnabled(false);
        int[] anchorPlace = new int[2];
        anchor.getLocationOnScreen(anchorPlace);
        // x becomes half the anchor's measured width, replacing the screen x just read: a 300 px
        // wide anchor gives 150, less dpToPx(100) in RTL.
        anchorPlace[0] = anchor.getMeasuredWidth() / 2;
        if (DensityUtils.isRtl()) {
            anchorPlace[0] = anchorPlace[0] - DensityUtils.dpToPx(100);
        }
        // y is the anchor's screen top plus half its height: top 500 and height 120 give 560.
        anchorPlace[1] = anchorPlace[1] + anchor.getMeasuredHeight() / 2;
        actionPopup.showAtLocation(anchor, Gravity.TOP | Gravity.START, anchorPlace[0], anchorPlace[1]);
    }
}
