/*
 * Shows the signed-in user's friends in a paged list, with rows for waiting friend requests placed
 * ahead of them. loadFriends fetches pages of 20, keyed by pageCursor. An empty cursor marks a
 * first page, which replaces the list; any other cursor's page is appended, and the reply's next
 * cursor is stored for the following call. Each loaded page then starts refreshFriendStatus, which
 * fetches online status for the shown rows and redraws. Preference changes, friend events and a
 * local broadcast feed back into the list by rebuilding the request rows, removing one row or
 * refreshing everything; the listeners and receiver added in initViews are removed in onDestroy.
 */
package com.priretec.chat.module.friends;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.ui.widgets.onerecycler.OneLoadingLayout;
import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;
import com.priretec.chat.utility.UIHelper;

import base.BaseFragment;
import prefs.PreferenceStore;
import app.databinding.EmptyBaseBinding;
import app.databinding.BaseFriendBinding;
import app.chat.core.databinding.ImTabCirclePointsBinding;
import onlinestatus.OnlineStatusFetcher;
import com.priretec.chat.module.messages.FriendViewHolder;
import app.chat.core.module.friend.FriendsListResult;
import com.priretec.chat.module.friends.FriendItem;
import onlinestatus.OnlineStatusHolder;
import chat.dispatch.FriendManager;
import adapter.BaseViewHolder;
import adapter.ViewHolderFactory;
import com.priretec.chat.utility.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import session.UserSession;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class FriendsFragment extends BaseFragment<EmptyBaseBinding> implements PreferenceStore.ConfigChangeListener, FriendManager.FriendEventListener {
    public static final String TAG = FriendsFragment.class.getSimpleName();
    public static final int FLAG = 0;
    public BaseFriendBinding binding;

    /**
     * Cursor sent with the next list request, taken from the last reply's nextPageJid; an empty
     * value means the next reply is treated as a first page.
     */
    public String pageCursor = "";

    /**
     * Holds the list requests; onDestroy clears it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The one online-status fetch that may be running; each refresh replaces it, and onDestroyView
     * disposes it.
     */
    public Disposable loadDisposable;

    /**
     * Wall-clock milliseconds at which the last status refresh started; onVisibilityChanged
     * measures its 10 second gap from here.
     */
    public long lastLoadTime = 0L;

    public boolean forceRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_list;
    }

    @Override
    public void initViews() {
        // 初始化layout
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_friend_list, (ViewGroup) FriendsFragment.super.binding.getRoot(), true);

        // 适配recycle view
        binding.recyclerView.init(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the cursor makes the reply take the first-page branch, so it replaces
                // the list instead of being appended to it.
                pageCursor = "";
                forceRefresh = true;
                loadFriends();
            }
        }, new OneLoadingLayout.Listener() {
            @Override
            public void onRefresh() {
                // Load-more keeps the current cursor, so the reply is appended after the shown
                // rows.
                FriendsFragment.this.loadFriends();
            }
        }, new ViewHolderFactory() {
            @Override
            public boolean matches(final int position, final Object item) {
                return item instanceof FriendItem;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewGroup parent) {
                return new FriendViewHolder(parent);
            }
        }, new FriendRequestViewHolder.Factory());

        // 设置空界面
        binding.recyclerView.setEmptyView(binding.emptyLayout.getRoot());

        // Opens HomeActivity at index 0, but only when the host activity is a HomeActivity that
        // UIHelper reports as valid.
        binding.emptyLayout.actionButton.setOnClickListener(v -> {
            if (FriendsFragment.super.binding != null) {
                Activity activity = UIHelper.getActivityFromView(FriendsFragment.super.binding.getRoot());
                if (activity instanceof HomeActivity && UIHelper.isValidActivity(activity)) {
                    HomeActivity.start(activity, 0);
                }
            }
        });

        // Paired with removeListener in onDestroy; the same applies to the FriendManager listener
        // and the broadcast receiver below.
        PreferenceStore.getInstance().addListener(this);

        FriendManager.getInstance().addListener(this);

        ImTabCirclePointsBinding homeTabsBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.im_tab_circle_points, null, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(56));
        homeTabsBinding.getRoot().setLayoutParams(lp);
        IntentFilter refreshIntentFilter = new IntentFilter("com.priretec.chat.ACTION_REFRESH_VIDEO_HISTORY");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver, refreshIntentFilter);

        // First page, requested with the empty starting cursor.
        loadFriends();
    }

    @Override
    public void initData() {
        super.initData();
    }

    // load friend list
    public final void loadFriends() {
        // Kept so onSuccess can compare the cursor it asked with against the current one.
        final String requestCursor = pageCursor;
        // Page size is 20; bindToLifecycle ties the request to this fragment, and the set lets
        // onDestroy drop it.
        disposables.add(ApiHelper.requestFriendsList(bindToLifecycle(), pageCursor, 20, new ApiCallback() {
            @Override
            public void onSuccess(Object obj) {
                FriendsListResult response = (FriendsListResult) obj;
                // Drops the reply once either view binding has been released.
                if (FriendsFragment.super.binding == null || binding == null || response == null)
                    return;
                // A reply for a cursor that has since changed (for example by a refresh) is stale.
                if (!TextUtils.equals(requestCursor, pageCursor))
                    return;

                VeegoProto.GetAllFriendsListResponse protoResp = response.friendsList;
                if (protoResp != null) {
                    // set recycleView has more data
                    boolean hasMore = !TextUtils.isEmpty(protoResp.nextPageJid);
                    binding.recyclerView.setLoadMoreEnabled(hasMore);

                    List<Object> data = new ArrayList<>();

                    VeegoProto.VeegoCard[] friends = response.friendsList.friends;
                    for (VeegoProto.VeegoCard card : friends) {
                        FriendItem veeGoCard = new FriendItem();
                        veeGoCard.card = card;
                        boolean hasMessage = false;
                        if (response.friendFlags != null && response.friendFlags.containsKey(card.jid)) {
                            hasMessage = response.friendFlags.get(card.jid);
                        }
                        int videoCount = 0;
                        if (response.friendCounts != null && response.friendCounts.containsKey(card.jid)) {
                            videoCount = response.friendCounts.get(card.jid);
                        }
                        data.add(veeGoCard);
                    }

                    if (!TextUtils.isEmpty(response.friendsList.nextPageJid)) {
                    }

                    // An unchanged empty cursor means this reply is the initial load or follows a
                    // pull-to-refresh. For example, 2 stored requests and 3 friends give 5 rows,
                    // requests first.
                    if (TextUtils.isEmpty(pageCursor)) {
                        // The waiting friend requests head the first page.
                        data.addAll(0, requestRows());
                        binding.recyclerView.setData(data);
                        // Only reached when there are no requests and no friends: shows the empty
                        // view and stops the load-more spinner.
                        if (data.size() == 0) {
                            binding.recyclerView.getEmptyView().setVisibility(View.VISIBLE);
                            binding.recyclerView.stopLoadingMore();
                        }
                    } else {
                        binding.recyclerView.addData(data);
                    }

                    // Advanced after the rows are placed. When no next cursor comes back it
                    // becomes empty again, so a later loadFriends call fetches the first page and
                    // replaces the list.
                    pageCursor = response.friendsList.nextPageJid;

                    for (VeegoProto.VeegoCard friend : response.friendsList.friends) {
                        // Every jid on this page is passed to UIHelper.addFriend.
                        UIHelper.addFriend(friend.jid);
                    }

                    // Runs after setData or addData so the status fetch covers the rows just
                    // added.
                    refreshFriendStatus();
                }
            }

            @Override
            public void onFail(String errorMessage) {
                // On failure the empty view is shown only when the adapter holds no rows; both
                // spinners are stopped whenever the list binding exists.
                if (FriendsFragment.super.binding == null)
                    return;
                if (binding != null) {
                    if (binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().items.isEmpty()) {
                        binding.recyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }
                    binding.recyclerView.stopRefreshing();
                    binding.recyclerView.stopLoadingMore();
                }
            }
        }));
    }

    /**
     * Refreshes online status for the adapter items that are OnlineStatusHolder. Any refresh still running
     * is cancelled first, so at most one is in flight. Errors are ignored.
     */
    public final void refreshFriendStatus() {
        if (binding == null) {
            return;
        }
        if (binding.recyclerView.getAdapter() == null || binding.recyclerView.getAdapter().items == null || binding.recyclerView.getAdapter().items.isEmpty()) {
            return;
        }
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        // Stamped when the fetch starts, not when it finishes.
        lastLoadTime = System.currentTimeMillis();
        List<OnlineStatusHolder> list = new ArrayList<>();
        // Only rows that implement OnlineStatusHolder are sent for status.
        for (Object object : binding.recyclerView.getAdapter().items) {
            if (object instanceof OnlineStatusHolder) {
                list.add((OnlineStatusHolder) object);
            }
        }
        loadDisposable = Observable.just(list)
                .map(items -> new ArrayList<>(items))
                .flatMap((Function<List<OnlineStatusHolder>, ObservableSource<Boolean>>) viewGroupList -> OnlineStatusFetcher.getOnlineStatuses(bindToLifecycle(), viewGroupList))
                .subscribe(flag -> {
                    // A false emission is skipped; each true one redraws the whole list once the
                    // view is still there.
                    if (!flag) {
                        return;
                    }
                    if (binding == null || binding.recyclerView.getAdapter() == null) {
                        return;
                    }
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }, e -> {
                });
    }

    public final void checkFirstItem() {
        if (binding == null) {
            return;
        } else {
            if (binding.recyclerView.getAdapter() == null || binding.recyclerView.getAdapter().items == null || binding.recyclerView.getAdapter().items.isEmpty()) {
                return;
            }
            Object obj = binding.recyclerView.getAdapter().items.get(0);
        }
    }

    @Override
    public void onConfigurationChange(PreferenceStore.ChangeEvent<?> configuration) {
        // Only the "unconfirmed_friend_requests" key matters here; other keys are skipped.
        boolean match = TextUtils.equals(configuration.key, "unconfirmed_friend_requests");
        // The write may come from any thread; the rows are redrawn on the list's.
        if (match && binding != null) {
            binding.recyclerView.post(this::showRequests);
        }
    }

    /** A row for each jid the signed-in user's entry of "unconfirmed_friend_requests" holds. */
    public final List<Object> requestRows() {
        List<Object> rows = new ArrayList<>();
        String stored = PreferenceStore.getInstance().getString("unconfirmed_friend_requests");
        // No rows when nothing is stored or no user is signed in.
        if (TextUtils.isEmpty(stored) || TextUtils.isEmpty(UserSession.getCurrentJid())) {
            return rows;
        }
        try {
            // The stored value is a JSON object keyed by user jid, each holding an array of
            // requester jids: {"u":["a","b"]} for user "u" yields two rows, and a missing key
            // yields none.
            JSONArray jids = new JSONObject(stored).optJSONArray(UserSession.getCurrentJid());
            for (int i = 0; jids != null && i < jids.length(); i++) {
                rows.add(new FriendRequestItem(jids.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rows;
    }

    /** Puts the current request rows in place of the shown ones, ahead of the friends. */
    public final void showRequests() {
        if (binding == null || binding.recyclerView.getAdapter() == null) {
            return;
        }
        List<Object> data = requestRows();
        // Old request rows are dropped and every other row keeps its order: shown [request x,
        // friend 1] with stored [y, z] becomes [y, z, friend 1].
        for (Object item : binding.recyclerView.getAdapter().items) {
            if (!(item instanceof FriendRequestItem)) {
                data.add(item);
            }
        }
        binding.recyclerView.setData(data);
    }

    @Override
    public void onUnfriend(String otherJid) {
        if (binding == null || binding.recyclerView.getAdapter() == null) {
            return;
        }
        List list = binding.recyclerView.getAdapter().items;
        if (list == null || list.isEmpty()) {
            return;
        }
        // The first FriendItem whose card jid matches is removed, with an item-removed notice so
        // only that row animates.
        FriendItem unfriendedCard = null;
        for (Object obj : list) {
            if (!(obj instanceof FriendItem))
                continue;
            FriendItem card = (FriendItem) obj;
            if (TextUtils.equals(card.card.jid, otherJid)) {
                unfriendedCard = card;
                break;
            }
        }
        if (unfriendedCard != null) {
            int i = list.indexOf(unfriendedCard);
            if (i >= 0) {
                list.remove(i);
                binding.recyclerView.getAdapter().notifyItemRemoved(i);
            }
        }
        // When the last row has gone, the list is reset to empty, the empty view is shown, both
        // spinners stop and the empty text becomes the add_friends string.
        if (binding.recyclerView.getAdapter().items.isEmpty()) {
            List<Object> data = new ArrayList<Object>();
            binding.recyclerView.setData(data);
            if (data.size() == 0) {
                binding.recyclerView.getEmptyView().setVisibility(View.VISIBLE);
                binding.recyclerView.stopRefreshing();
                binding.recyclerView.stopLoadingMore();
            }
            binding.recyclerView.setEmptyText(R.string.add_friends);
        }
    }

    @Override
    public void onFriendRequest(String otherJid, String notificationId) {
        checkFirstItem();
    }

    @Override
    public void onFriendRejected(String otherJid, String notificationId) {
        checkFirstItem();
    }

    @Override
    public void onFriend(String otherJid, String notificationId) {
        // A new friend triggers the list's own refresh rather than adding a single row.
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared, not disposed: the pager may add this same page again, and its new view loads
        // through the same set.
        disposables.clear();
        PreferenceStore.getInstance().removeListener(this);
        FriendManager.getInstance().removeListener(this);
        // Uses the fragment's context, which must still be attached at this point.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the status fetch ends with the view; list requests are dropped in onDestroy.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            if (FriendsFragment.super.binding != null && binding != null) {
                // Math.abs keeps the gap non-negative if the clock moved back. toSeconds
                // truncates, so 9999 ms counts as 9 s and skips the refresh, while 10000 ms runs
                // it.
                long interval = Math.abs(System.currentTimeMillis() - lastLoadTime);
                if (TimeUnit.MILLISECONDS.toSeconds(interval) >= 10) {
                    refreshFriendStatus();
                }
            }
            // Each time the page becomes visible, the "show_friend_page_badge" flag is cleared.
            PreferenceStore.getInstance().putBoolean("show_friend_page_badge", false);
        }
    }

    @Override
    public boolean interceptTrack(String page) {
        // Returning false leaves page tracking to the default handling.
        return false;
    }

    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Broadcasts with no action, or with some other action, are ignored.
            if (TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            if (TextUtils.equals(intent.getAction(), "com.priretec.chat.ACTION_REFRESH_VIDEO_HISTORY")) {
                String jid = intent.getStringExtra("jid");
                // A non-empty "jid" extra is required, but the refresh reloads the whole list
                // rather than the matching row.
                if (TextUtils.isEmpty(jid)) {
                    return;
                }
                if (binding == null) {
                    return;
                }
                OneRecyclerView recyclerView = binding.recyclerView;
                recyclerView.onRefresh();
            }
        }
    };

}
