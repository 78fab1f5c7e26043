/*
 * Base fragment that shows a list of conversation items in a RecyclerView and keeps it current
 * from several event sources: a thread load for the signed-in user, three local broadcasts,
 * Analytics callbacks and friend events. Every source ends in one of two abstract hooks,
 * reloadData for a full reload or refreshConversation for a single item, or in a plain adapter
 * redraw. The adapter, popupWindow and scrollListener fields are shared state that subclasses and
 * helper listeners read. initViews registers the broadcast receiver and Analytics listener,
 * onResume adds the friend listener, and onDestroy removes all three.
 */
package com.priretec.chat.module.messages.converstions;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.chatsdk.core.dao.VideoHistoryInfo;

import chat.manager.ChatManager;
import chat.ThreadRepository;

import app.databinding.BaseBinding;
import app.databinding.ConversationBinding;

import app.dispatch.CallbackDispatcher;

import app.ime.TaskDispatcher;

import listener.HistoryItemListener;

import session.UserSession;

import com.priretec.chat.MiApp;
import com.priretec.chat.ui.widgets.LinearLayoutManagerWrapper;

import conversation.ConversationAdapter;


import chat.dispatch.FriendManager;

import java.util.ArrayList;
import java.util.List;

import analytics.Analytics;


import com.drakeet.multitype.MultiTypeAdapter;

import base.BaseFragment;

import conversation.ActionItem;

public abstract class MiConversationListFragment extends BaseFragment<ConversationBinding>
        implements HistoryItemListener, Analytics.Listener, FriendManager.FriendEventListener, SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_MODE;
    /**
     * Optional hook; the scroll listener that initViews installs reads this field on each
     * scroll-state change, so it can be set or cleared at any time, and while it is null the
     * events are dropped.
     */
    public RecyclerView.OnScrollListener scrollListener;
    public BaseBinding pageLoader;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Linear scan over the adapter's items that returns the first ActionItem whose jid matches;
     * TextUtils.equals makes a null jid match an item with a null jid. It returns null when the
     * adapter or its item list is null, when the list is empty, or when nothing matches. For
     * example, with items [header, A(jid "x"), B(jid "y")] and jid "y", the header is skipped by
     * the instanceof check and B is returned.
     */
    public final ActionItem findConversation(String jid) {
        MultiTypeAdapter anchorAdapter = adapter;
        if(anchorAdapter == null) {
            return null;
        }

        List<Object> conversations = anchorAdapter.getItems();
        if(conversations != null) {
            if(conversations.size() > 0) {
                for(Object obj : conversations) {
                    if(obj instanceof ActionItem) {
                        ActionItem converstion = (ActionItem)obj;
                        if(TextUtils.equals(converstion.jid, jid)) {
                            return converstion;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Handles only the three actions the filter in initViews lists. A null intent or an empty
     * action is ignored.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (TextUtils.equals(action, "com.priretec.chat.ACTION_DELETE_CONVERSATION") || TextUtils.equals(action, "com.priretec.chat.ACTION_REFRESH_VIDEO_HISTORY") || TextUtils.equals(action, "com.priretec.chat.UPDATE_MSG")
                    ) {
                if (!TextUtils.isEmpty(action)) {
                    String jid;
                    switch (action) {
                        // A video-history change reloads the whole list rather than a single row.
                        case "com.priretec.chat.ACTION_REFRESH_VIDEO_HISTORY":
                            reloadData();
                            break;
                        // Deletion names its conversation through the "jid" extra; a missing or
                        // empty extra ends handling without any change.
                        case "com.priretec.chat.ACTION_DELETE_CONVERSATION":
                            jid = intent.getStringExtra("jid");
                            if (TextUtils.isEmpty(jid)) {
                                break;
                            }
                            // findConversation returns null when no row has this jid, and that
                            // null is passed on to refreshConversation as it is.
                            ActionItem conversation = findConversation(jid);
                            refreshConversation(conversation);
                            break;
                        case "com.priretec.chat.UPDATE_MSG":
                            // This action carries no jid extra; it targets the row whose jid
                            // equals the signed-in user's own jid.
                            jid = UserSession.getCurrentJid();
                            if (TextUtils.isEmpty(jid)) {
                                break;
                            }
                            ActionItem c = findConversation(jid);
                            if (c != null) {
                                // The row's lastMessage is cleared, and the full redraw then shows
                                // that row without it.
                                c.lastMessage = null;
                                adapter.notifyDataSetChanged();
                            }
                            break;
                    }
                }
            }
        }
    };

    /**
     * Shared list adapter; findConversation and onFriend return early when it is null.
     */
    public ConversationAdapter adapter;
    /**
     * ConversationClickListener dismisses this popup before refreshing the chosen conversation.
     */
    public PopupWindow popupWindow;

    /**
     * Pull-to-refresh callback. initViews attaches it only for ConversationFragment instances.
     */
    @Override
    public final void onRefresh() {
        reloadData();
    }

    /**
     * Full reload hook. Pull-to-refresh, the video-history broadcast and onVideoHistoryUpdated all
     * call it.
     */
    public abstract void reloadData();

    @Override
    public void onVideoHistoryUpdated(VideoHistoryInfo info) {
        reloadData();
    }

    @Override
    public final int getLayoutId() {
        return 2131493180;
    }

    @Override
    public void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));

        binding.recyclerView.setAdapter(((ConversationFragment) this).getListAdapter());

        // The wrapper only forwards scroll-state changes, so the scrollListener field can be
        // swapped without re-registering on the RecyclerView.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if(scrollListener != null)
                    scrollListener.onScrollStateChanged(recyclerView, newState);
            }
        });

        binding.emptyView.hideRetry();

        if(this instanceof ConversationFragment) {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setOnRefreshListener(this);
        }
        else binding.refreshLayout.setEnabled(false);

        // Threads load only when a signed-in jid exists; with an empty jid the list keeps whatever
        // the adapter already holds.
        String jid = UserSession.getCurrentJid();
        if (!TextUtils.isEmpty(jid)) {
            // fails fast when the notifier is missing
            ChatManager.getInstance().getNotifier().getClass();

            // The load runs on the io scheduler and its result is delivered on the main thread, so
            // the success and error consumers can touch views.
            Single observable = ThreadRepository.loadThreads(jid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            TaskDispatcher consumer = new TaskDispatcher(this, 16);

            CallbackDispatcher throwableConsumer = new CallbackDispatcher(this, 21);

            // Adding the subscription to the composite disposable tracks it with the fragment's
            // other subscriptions.
            getCompositeDisposable().add(observable.subscribe(consumer, throwableConsumer));

        }

        ArrayList listeners = Analytics.instance.listeners;
        // The contains check keeps this fragment from being added twice if initViews runs again.
        // A null list skips registration.
        if (listeners != null && !listeners.contains(this)) {
            listeners.add(this);
        }

        // The filter lists exactly the three actions the receiver handles.
        IntentFilter filter = new IntentFilter("com.priretec.chat.ACTION_DELETE_CONVERSATION");
        filter.addAction("com.priretec.chat.ACTION_REFRESH_VIDEO_HISTORY");
        filter.addAction("com.priretec.chat.UPDATE_MSG");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(this.receiver, filter);
    }

    @Override
    public final boolean interceptTrack(String myTag) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the Analytics listener that initViews added and the friend listener that
        // onResume added.
        ArrayList listeners = Analytics.instance.listeners;
        if (listeners != null && listeners.contains(this)) {
            listeners.remove(this);
        }
        FriendManager.getInstance().removeListener(this);
        // LocalBroadcastManager keeps one instance per application context, so unregistering
        // through the application object reaches the same manager that initViews registered with.
        LocalBroadcastManager.getInstance(MiApp.instance).unregisterReceiver(this.receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume and removed in onDestroy.
        FriendManager.getInstance().addListener(this);
    }

    @Override
    public final void onFriendRequest(String jid, String nick) {
        // no op
    }

    @Override
    public final void onFriend(String jid, String nick) {
        // A friend-added event redraws every row; when there is no adapter yet, nothing happens.
        RecyclerView.Adapter anchorAdapter = adapter;
        if(anchorAdapter == null) return;
        anchorAdapter.notifyDataSetChanged();
    }



    @Override
    public final void onFriendRejected(String str, String str2) {
    }

    @Override
    public final void onUnfriend(String jid) {
        // When unfriending, the matching conversation, or null if none is listed, goes to the
        // subclass hook.
        ActionItem conversation = this.findConversation(jid);
        this.refreshConversation(conversation);
    }


    /**
     * Single-item hook. It can be given null when findConversation finds no row, so
     * implementations must handle a null item.
     */
    public abstract void refreshConversation(ActionItem conversation);

    /**
     * Shows the empty placeholder when the list adapter has no items and hides it otherwise. Like
     * initViews, this requires a ConversationFragment.
     */
    public final void updateEmptyView() {
        if(((ConversationFragment)this).getListAdapter().getItems().isEmpty()) binding.emptyView.showEmptyData();
        else binding.emptyView.setVisibility(View.GONE);
    }

}
