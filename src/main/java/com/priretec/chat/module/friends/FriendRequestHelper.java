/*
 * Static helpers for friend requests: sending and accepting them through the API, with an
 * analytics event reported before each call, watching a friend's state once, and keeping per-user
 * jid lists in the preference store. Network calls run on the io scheduler and deliver results on
 * the main thread, and the returned Disposable lets the caller cancel them. Both stored lists are
 * one JSON object keyed by the signed-in user's jid, each value an array of peer jids.
 */
package com.priretec.chat.module.friends;

import io.reactivex.schedulers.Schedulers;
import androidx.collection.ArrayMap;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.appcompat.widget.x0_2;

import app.analytics.EventReporter;
import callbacks.ResultConsumer;
import campaign.MapFunction;
import chat.manager.ChatManager;
import chat.dispatch.FriendManager;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.User;

import com.facebook.s_2;
import com.facebook.t_2;
import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.utility.UIHelper;




import session.UserSession;




import prefs.PreferenceStore;



import v4.FailureConsumer;

import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public final class FriendRequestHelper {
    public static Disposable sendFriendRequest(String source, String jid, String from, String giftId, ApiCallback listener) {
        // The event is logged before the request is made, so it is recorded even when the request
        // later fails.
        EventReporter.logSendAddFriendRequest(source, jid, "", "", "", "", false, false);
        // Results go to ResultConsumer and errors to FailureConsumer, both given the source, jid
        // and listener.
        return ApiProvider.requestAddFriend(jid, giftId, from).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(1, source, jid, listener), new FailureConsumer(3, source, jid, listener),
                        Functions.EMPTY_ACTION);
    }

    @SuppressLint("CheckResult")
    public static void subscribeFriendState(String jid) {
        // Throws NullPointerException when the chat manager has no notifier, before any
        // subscription is made.
        Objects.requireNonNull(ChatManager.getInstance().getNotifier());
        // firstOrError takes only the first state emitted for jid; if the stream completes without
        // one, the error consumer runs instead.
        Single source = FriendManager.getInstance().observeFriendState(jid).firstOrError();
        MapFunction mapper = new MapFunction(4);
        Single single = source.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        s_2 onSuccess = new s_2(14);
        t_2 onError = new t_2(14);
        // The subscription is not kept, so it cannot be cancelled and runs until the single
        // succeeds or fails.
        single.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
    }

    public static void removeUnconfirmedRequest(String jid) {
        // Without a signed-in user there is no key to look under, so nothing is changed.
        if (!TextUtils.isEmpty(UserSession.getCurrentJid())) {
            String stored = PreferenceStore.getInstance().getString("unconfirmed_friend_requests");
            if (!TextUtils.isEmpty(stored)) {
                try {
                    JSONObject requests = new JSONObject(stored);
                    if (requests.has(UserSession.getCurrentJid())) {
                        JSONArray jidArray = requests.getJSONArray(UserSession.getCurrentJid());
                        // Walks backwards so a removal does not shift entries still to check, and
                        // every copy of jid goes; e.g. [a, b, a] with jid a drops index 2, keeps
                        // 1, drops 0, leaving [b].
                        for (int length = jidArray.length() - 1; length >= 0; length--) {
                            if (TextUtils.equals(jidArray.getString(length), jid)) {
                                jidArray.remove(length);
                            }
                        }
                        PreferenceStore.getInstance().putString("unconfirmed_friend_requests", requests.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Adds jid once to the signed-in user's array in "met_non_friends", the peers met who are no
     * friends yet and may still be asked; kept in the same form as, but apart from, the requests
     * received ("unconfirmed_friend_requests"). Nothing is stored when no user is signed in.
     */
    public static void recordNonFriend(String jid) {
        String me = UserSession.getCurrentJid();
        if (TextUtils.isEmpty(me) || TextUtils.isEmpty(jid)) {
            return;
        }
        try {
            String stored = PreferenceStore.getInstance().getString("met_non_friends");
            // An empty or absent store starts a fresh object instead of failing to parse.
            JSONObject met = TextUtils.isEmpty(stored) ? new JSONObject() : new JSONObject(stored);
            JSONArray jidArray = met.has(me) ? met.getJSONArray(me) : new JSONArray();
            // A jid already present returns without writing, so each jid appears at most once;
            // e.g. [a] plus b becomes [a, b], [a] plus a stays [a].
            for (int index = 0; index < jidArray.length(); index++) {
                if (TextUtils.equals(jidArray.getString(index), jid)) {
                    return;
                }
            }
            jidArray.put(jid);
            // Putting the array back is needed when it was newly created; for an existing array it
            // replaces the same entry.
            met.put(me, jidArray);
            PreferenceStore.getInstance().putString("met_non_friends", met.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static Disposable acceptFriendRequest(String jid, String source, String requestId, String phoneSource, String matchType, String friendReceive, boolean isRobot, boolean isAlive, String from, final ApiCallback apiCallback) {
        // Builds the analytics parameters; friend_type is goddess or user only when jid is already
        // a friend, otherwise empty.
        ArrayMap params = x0_2.f("target_jid", jid, "source", source);
        params.put("phone_source", phoneSource);
        params.put("match_type", matchType);
        params.put("friend_receive", friendReceive);
        if (UIHelper.isFriend(jid)) {
            params.put("friend_type", UIHelper.isAnchor(jid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("friend_state", UIHelper.isFriend(jid) ? "friend" : "noFriend");
        params.put("is_goddess", UIHelper.isAnchor(jid));
        params.put("is_robot", isRobot);
        params.put("is_alive", isAlive);
        params.put("from", from);
        // The accept-click event is sent before the request, so it is logged whatever the server
        // answers.
        EventReporter.sendEvent("event_addfriend_request_click_accept", params);
        // AcceptFriendCallback receives the same tracking fields plus the caller's callback; the
        // returned Disposable cancels the request.
        return ApiHelper.requestFriendHandle(null, jid, true, from, requestId,
                new AcceptFriendCallback(source, jid, phoneSource, matchType, friendReceive, isRobot, isAlive, from, apiCallback));
    }

    public static Message createAcceptMessage(User user) {
        Message message = new Message();
        DaoCore.createEntity(message);
        message.setSender(user);
        message.setStatus(2);
        message.setTextString(MiApp.instance.getResources().getString(R.string.video_accept_friend_message));
        message.setDelivered(0);
        message.setDate(System.currentTimeMillis());
        // A random UUID gives each accept message its own entity ID; the message is also marked
        // read and carries acceptFriend under text-action.
        message.setEntityID(UUID.randomUUID().toString());
        message.setType(401);
        message.setIsRead(Boolean.valueOf(true));
        message.setValueForKey("acceptFriend", "text-action");
        message.setCategoryID(100);
        return message;
    }
}
