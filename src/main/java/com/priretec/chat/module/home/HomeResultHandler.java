/*
 * Feeds one LiveData stream into one of several screens; type, fixed at construction, picks both
 * what target is and how each value is used. Type 0 sets the friend badge on the home bottom bar,
 * 1 sets a video call's VIP flag and call type, and 2 rebuilds the video history list. Type 3
 * forwards the value to a Kotlin function, 4 steps a match boost detector through call modes, and
 * any other type rebuilds the spot tab list. Each branch casts target and result to the types it
 * expects, so type and target must match.
 */
package com.priretec.chat.module.home;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.AsyncListDiffer;
import io.reactivex.internal.functions.Functions;
import adapter.DiffAdapter;

import adapter.BindingItem;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.databinding.HomeBinding;
import app.databinding.RecyclerBinding;

import boost.BoostCallback;
import boost.MatchBoostDetector;
import boost.MatchBoostTrigger;

import call.CallManager;
import call.CallSession;
import app.call.CallMode;

import co.chatsdk.core.dao.VideoHistoryInfo;

import com.facebook.u_2;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.messages.history.MessageVideoHistoryFragment;
import com.priretec.chat.module.messages.videohistory.VideoHistoryItem;
import com.priretec.chat.module.spot.SpotFragment2;
import com.priretec.chat.module.spot.SpotItemClickFunction;
import com.priretec.chat.module.spot.TabItem;

import onlinestatus.OnlineStatusFetcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import prefs.PreferenceStore;

import result.Result;

import session.UserSession;

import tab.TabState;
import spotdata.SpotResult;

import app.videocall.VideoCallFragment3;

public final class HomeResultHandler implements Observer<Object> {
    public final int type;
    public final Object target;

    public HomeResultHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object result) {
        // Starts at 0 and serves as the index of the video loop in case 2.
        int i = 0;
        switch (type) {
            case 0:
                {
                    MiVideoChatActivity activity = (HomeActivity) target;
                    Result resource = (Result) result;
                    // A value that is null, not SUCCESS, or has no data leaves the badge as it is.
                    if (resource != null) {
                        Object data = resource.data;
                        if (data != null && resource.status == Result.ResultState.SUCCESS) {
                            // Example: with the preference off, a count of 0 hides the badge and 3
                            // shows it; with the preference on, the badge shows for any count.
                            boolean showBadge = PreferenceStore.getInstance().getBoolean("show_friend_page_badge")
                                    || ((Integer) data).intValue() > 0;
                            // A null binding, before the layout is bound, skips the update to
                            // badge slot 2.
                            ViewDataBinding binding = activity.binding;
                            if (binding != null) {
                                ((HomeBinding) binding).bottomBar.setBadgeShow(2, showBadge);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    VideoCallFragment3 fragment = (VideoCallFragment3) target;
                    Integer mode = (Integer) result;
                    // The flag is true only for a non-null mode other than 1. A null mode clears
                    // the flag but keeps the history record's type; a record built later reads it.
                    fragment.vipCallMode = mode != null && mode.intValue() != 1;
                    if (mode != null && fragment.historyInfo != null) {
                        fragment.historyInfo.setCallType(mode);
                    }
                    return;
                }
            case 2:
                {
                    MessageVideoHistoryFragment fragment = (MessageVideoHistoryFragment) target;
                    Result resource = (Result) result;
                    // A null or unsuccessful result leaves the list, the loaded flag and the
                    // adapter as they were.
                    if (resource != null && resource.status == Result.ResultState.SUCCESS) {
                        ArrayList list = new ArrayList<>();
                        // data is a map whose match and video lists are merged, match items first,
                        // each list keeping its own order.
                        List matches = (List) ((Map) resource.data).get("match");
                        List videos = (List) ((Map) resource.data).get("video");
                        // keep only video types 1 and 2 from users that are not blocked
                        if (matches != null) {
                            for (int j = 0; j < matches.size(); j++) {
                                VideoHistoryItem item = (VideoHistoryItem) matches.get(j);
                                if (item != null) {
                                    VideoHistoryInfo info = item.historyInfo;
                                    if (info != null && (info.getVideoType() == 1 || info.getVideoType() == 2)
                                            && !ApiHelper.isBlocked(info.getJId())) {
                                        list.add(item);
                                    }
                                }
                            }
                        }
                        if (videos != null) {
                            // Reuses i from the top of the method, which is still 0 here.
                            for (; i < videos.size(); i++) {
                                VideoHistoryItem item = (VideoHistoryItem) videos.get(i);
                                if (item != null) {
                                    VideoHistoryInfo info = item.historyInfo;
                                    if (info != null && (info.getVideoType() == 1 || info.getVideoType() == 2)
                                            && !ApiHelper.isBlocked(info.getJId())) {
                                        list.add(item);
                                    }
                                }
                            }
                        }
                        // The old items go even when nothing passes the filter, so an empty result
                        // empties the list.
                        fragment.allVideoItems.clear();
                        if (list.size() > 0) {
                            fragment.allVideoItems.addAll(list);
                            // Online statuses are fetched for a separate copy of the items, and
                            // not at all in review mode.
                            if (!UserSession.isReviewMode()) {
                                ArrayList copy = new ArrayList<>(list);
                                // bindToLifecycle ties the request to the fragment's lifecycle;
                                // results go to CallbackDispatcher and errors to u_2.
                                OnlineStatusFetcher.getOnlineStatuses(fragment.bindToLifecycle(), copy).subscribe(new app.bootstrap.CallbackDispatcher(fragment, 24), new u_2(25), Functions.EMPTY_ACTION);
                            }
                        }
                        // The first delivery only marks the fragment as loaded; reload runs from
                        // the second delivery on.
                        if (fragment.loaded) {
                            ViewDataBinding binding = fragment.binding;
                            if (binding != null) {
                                // A non-zero scroll state sends the work through post() instead of
                                // calling reload during the scroll.
                                if (((RecyclerBinding) binding).listView.getRecyclerView().getScrollState() != 0) {
                                    ((RecyclerBinding) fragment.binding).listView.getRecyclerView().post(new androidx.appcompat.app.h_2(fragment, 15));
                                } else {
                                    // Reached when the list is idle, scroll state 0, so the reload
                                    // runs at once.
                                    fragment.reload();
                                }
                            }
                        }
                        if (!fragment.loaded) {
                            fragment.loaded = true;
                        }
                    }
                    return;
                }
            // Passes each value to the Kotlin function in target unchanged and drops its return
            // value.
            case 3:
                {
                    ((Function1) target).invoke(result);
                    return;
                }
            case 4:
                {
                    MatchBoostDetector detector = (MatchBoostDetector) target;
                    CallMode state = (CallMode) result;
                    // A null mode, or a detector without config, is ignored, and currentState
                    // keeps its value.
                    if (state != null) {
                        if (detector.config != null) {
                            Objects.toString(detector.currentState);
                            Objects.toString(state);
                            // Only a change of mode acts; a repeat of the current mode does
                            // nothing.
                            if (state != detector.currentState) {
                                switch (state) {
                                    // A change to NORMAL only resets the trigger.
                                    case NORMAL:
                                        ((MatchBoostTrigger) detector).reset();
                                        break;
                                    // MATCHING and CONVERSATION both reset first. If the config
                                    // enables that mode, they attach the trigger as the call
                                    // session's boost listener and fire its callback; if not, the
                                    // trigger is only reset.
                                    case MATCHING:
                                        {
                                            MatchBoostTrigger trigger = (MatchBoostTrigger) detector;
                                            trigger.reset();
                                            if (trigger.config.matchingEnabled) {
                                                CallSession session = CallManager.instance.session;
                                                if (session != null) {
                                                    // With no session the listener is not attached, but
                                                    // the callback still fires.
                                                    session.boostListener = trigger;
                                                }
                                                BoostCallback callback = trigger.callback;
                                                if (callback != null) {
                                                    callback.onTrigger();
                                                }
                                            }
                                            break;
                                        }
                                    case CONVERSATION:
                                        {
                                            MatchBoostTrigger trigger = (MatchBoostTrigger) detector;
                                            trigger.reset();
                                            if (trigger.config.conversationEnabled) {
                                                CallSession session = CallManager.instance.session;
                                                if (session != null) {
                                                    session.boostListener = trigger;
                                                }
                                                BoostCallback callback = trigger.callback;
                                                if (callback != null) {
                                                    callback.onTrigger();
                                                }
                                            }
                                            break;
                                        }
                                    // Other modes change nothing here but are still stored as
                                    // currentState.
                                    default:
                                        break;
                                }
                                // Recorded after the switch, so a following value equal to this
                                // mode is skipped by the check above.
                                detector.currentState = state;
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    SpotFragment2 fragment = (SpotFragment2) target;
                    SpotResult spotResult = (SpotResult) result;
                    ArrayList items = fragment.items;
                    // Cleared before the null check, so a result without spots ends with an empty
                    // list submitted.
                    items.clear();
                    List<TabState> spots = spotResult.spots;
                    if (spots != null) {
                        Iterable<TabState> iterable = spots;
                        ArrayList added = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (TabState spot : iterable) {
                            BindingItem item = new TabItem(spot);
                            // Each item gets its own click listener bound to the fragment.
                            item.listener = new SpotItemClickFunction(fragment);
                            added.add(Boolean.valueOf(items.add(item)));
                        }
                    }
                    DiffAdapter adapter = fragment.adapter;
                    // A fresh map for each result, so items from the previous result cannot stay
                    // in it.
                    adapter.itemMap = new LinkedHashMap<>();
                    for (BindingItem adapterItem : (ArrayList<BindingItem>) items) {
                        // Keys are hash codes, so items with equal hashCode share one entry: the
                        // last one put wins and sits where the first was put. Example: items A, B,
                        // C, where A and C have equal hashes, give the list C, B.
                        adapter.itemMap.put(adapterItem.hashCode(), adapterItem);
                    }
                    AsyncListDiffer differ = adapter.differ;
                    LinkedHashMap itemMap = adapter.itemMap;
                    ArrayList newList = new ArrayList<>(itemMap.size());
                    for (Map.Entry entry : (Set<Map.Entry>) itemMap.entrySet()) {
                        newList.add((BindingItem) entry.getValue());
                    }
                    // AsyncListDiffer compares the new list with the current one off the main
                    // thread, then posts the changes to the adapter.
                    differ.submitList(newList);
                    return;
                }
        }
    }
}
