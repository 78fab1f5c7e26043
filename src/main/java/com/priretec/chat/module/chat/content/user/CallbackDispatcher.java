/*
 * Serves as one reusable callback object for many unrelated call sites: each instance pairs a
 * target object with a classId, and every interface method it implements casts that target and
 * runs the matching work on the incoming value. accept, apply and onRefresh choose their branch by
 * classId. Each other method ignores classId and casts target to one fixed type. The only
 * call-order rule is that a caller must pair a classId with a target of the matching type before
 * any callback fires, since each branch casts without checking.
 */
package com.priretec.chat.module.chat.content.user;

import kotlin.jvm.functions.Function1;
import com.trello.rxlifecycle3.LifecycleTransformer;
import androidx.collection.ArrayMap;
import androidx.fragment.app.DialogFragment;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import listener.ResultListener;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import pub.devrel.easypermissions.EasyPermissions;
import app.analytics.EventReporter;
import base.BaseFragment;
import base.DismissRunnable;
import payment.PaymentChannelManager;
import payment.SkuCache;
import callbacks.Listener;
import app.call.CallStats;
import chat.manager.ThreadStore;
import convert.MessageConverter;
import chat.manager.ChatManager;
import app.constants.PermissionConstants;
import app.databinding.ChatProfileBinding;
import eventdata.EventPayload;
import eventhub.EventHub;
import eventhub.EventListener;
import events.ConversationEvent;
import fileutil.Directories;
import friendaction.FriendActionHolder;
import friendaction.FriendActionTarget;
import chat.dispatch.FriendManager;
import chat.dispatch.FriendManager.FriendCallbackAdapter;
import chat.icebreak.AddIceBreakDialog;
import remoteconfig.ConfigActionFunction;
import app.ime.TaskDispatcher;
import likeme.LikeMeFragment;
import media.download.DownloadStrings;
import media.download.MediaDownloader;
import event.CallEvent;
import app.chat.state.LocationMessage;
import onlinestatus.OnlineStatusFetcher;
import onlinestatus.OnlineStatusHolder;
import permissionstate.PermissionResult;
import prefs.PreferenceStore;
import profile.AvatarUploadCallback;
import profile.AvatarUploadErrorCallback;
import app.profile.setup.PerfectInfoFragment;
import app.profile.setup.ProfileEditFragment;
import app.ui.ActivityItem;
import app.ui.DialogCallback;
import app.ui.PageHelper;
import app.ui.SharedState;
import session.UserSession;
import app.videocall.VideoCallFragment2;
import app.profile.viewmodel.ViewModelHolder;
import app.dispatch2.t_2;
import z7.l0_2;
import com.priretec.chat.module.match.fachat.AutoHangUpPanel;
import com.priretec.chat.module.dialog.ReviewSuccessDialog;
import com.priretec.chat.module.friends.FriendRequestHelper;
import com.priretec.chat.module.live.present.VideoCallPresenter;
import com.priretec.chat.module.messages.history.HistoryLoadCallback;
import com.priretec.chat.module.live.view.CountDownRing;
import com.priretec.chat.module.bi.ui.intent.BrowserPaymentActivity;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.messages.history.MessageVideoHistoryFragment;
import com.priretec.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.priretec.chat.module.mine.MiUserDetailAnchorFragment;
import com.priretec.chat.module.violation.ViolationActivity;
import com.priretec.chat.ui.widgets.onerecycler.OneLoadingLayout;
import com.priretec.chat.utility.UIHelper;
import com.priretec.chat.MiApp;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import androidx.appcompat.app.e0_2;
import androidx.appcompat.widget.x0_2;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.types.AnchorVideoInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.a0_2;
import com.google.firebase.messaging.b0_2;
import com.google.firebase.messaging.c0_2;
import com.google.firebase.messaging.g0_2;
import com.google.firebase.messaging.h0_2;
import com.google.protobuf.nano.MessageNano;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class implements RxJava, Play services Tasks and several listener interfaces so that a
 * single small object can be handed to any of them. The constructor arguments alone decide which
 * interface method is meaningful for a given instance.
 */
public final class CallbackDispatcher implements Function, y4.b_2.a_2, q8.a_2.a_3, Continuation, SuccessContinuation, OnCompleteListener, Consumer, CompletableOnSubscribe, ObservableOnSubscribe, OneLoadingLayout.Listener, Action, CountDownRing.Callback, Listener {
    /**
     * Chosen at construction and never changed. accept handles 7–11, 13, 15, 16, 20 and 23–27 and
     * sends any other value to its default branch. apply handles 0 and 1 and sends any other value
     * to its default branch. onRefresh handles 17 and 21 and sends any other value to its default
     * branch.
     */
    public final int classId;
    /**
     * Cast to a different type in each branch, so a target whose type doesn't match the classId
     * fails with a ClassCastException only when the callback fires, not when the object is built.
     */
    public final Object target;

    /**
     * Stores both values without checks; a null target surfaces later as a NullPointerException in
     * whichever branch dereferences it.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    /**
     * Looks for a provider result first under the "clx" key and then under "crash". When either
     * lookup returns non-null, it builds a fresh listener set and dispatcher and installs the same
     * pair on both the local holder and the target. When both return null, it only logs a warning.
     */
    @Override
    public void e(q8.b_2 provider) {
        v7.a_2 firebaseCrashlytics = (v7.a_2) this.target;
        // getClass() on a null target throws a NullPointerException here, before any registration
        // is attempted.
        firebaseCrashlytics.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        q7.a_2 analyticsConnector = (q7.a_2) provider.get();
        y0.t_2 analyticsWrapper = new y0.t_2(analyticsConnector);
        v7.b_2 listenerHolder = new v7.b_2();
        q7.b_2 registerListener = analyticsConnector.f("clx", listenerHolder);
        // A null from the "clx" attempt is the only way the "crash" key is tried.
        if (registerListener == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            registerListener = analyticsConnector.f("crash", listenerHolder);
            // The upgrade warning is logged only when the fallback key succeeded, not when both
            // keys failed.
            if (registerListener != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (registerListener != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            x7.d_2 listenerSet = new x7.d_2();
            x7.c_2 dispatcher = new x7.c_2(analyticsWrapper, TimeUnit.MILLISECONDS);
            // Holding the target's monitor while copying its list c and swapping fields a and b
            // keeps other code that locks the same object from seeing a half-installed pair.
            synchronized (firebaseCrashlytics) {
                // Every entry already on the target is carried into the new set before the set is
                // published, so none is dropped by the swap.
                for (y7.a_2 listenerEntry : (ArrayList<y7.a_2>) firebaseCrashlytics.c) {
                    listenerSet.a(listenerEntry);
                }
                listenerHolder.b = listenerSet;
                listenerHolder.a = dispatcher;
                firebaseCrashlytics.b = listenerSet;
                firebaseCrashlytics.a = dispatcher;
            }
            // Returning here keeps the failure warning below for the case where both attempts came
            // back null.
            return;
        }
        Log.w("FirebaseCrashlytics", "Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    /**
     * Runs the target's i.a() for its effect and always yields null.
     */
    @Override
    public Object a() {
        ((w4.k_2) this.target).i.a();
        return null;
    }

    @Override
    public void accept(Object obj) {
        // The runtime type of obj depends on the branch: a proto array for 7, a map for 8, a
        // Throwable for 9, 11, 13 and 24, a ConversationEvent for 15 and 16, and so on.
        switch (this.classId) {
            case 7: {
                PaymentChannelManager paymentChannelManager = (PaymentChannelManager) this.target;
                VCProto.InstalledAppInfo[] installedAppInfoArr = (VCProto.InstalledAppInfo[]) obj;
                // true while the installed app list is unchanged
                boolean z = true;
                // When both the stored and the incoming arrays are null, z stays true and no
                // refresh is made.
                if (paymentChannelManager.installedApps != null || installedAppInfoArr != null) {
                    try {
                        // Elements are compared pairwise only when the lengths match. For example,
                        // stored length 3 against incoming length 2 goes straight to the else
                        // branch. The same apps in a different order also count as a change,
                        // because index i is compared with index i.
                        if (paymentChannelManager.installedApps != null && installedAppInfoArr != null && paymentChannelManager.installedApps.length == installedAppInfoArr.length) {
                            for (int i = 0; i < installedAppInfoArr.length; i++) {
                                if (!MessageNano.messageNanoEquals(paymentChannelManager.installedApps[i], installedAppInfoArr[i])) {
                                    z = false;
                                    break;
                                }
                            }
                        } else {
                            z = false;
                        }
                    } catch (Exception unused) {
                    }
                }
                // On a change, the new array replaces the stored one and lastFetchTime is zeroed
                // just before requestChannels is called with the currency saved under
                // "gp_currency".
                if (!z) {
                    paymentChannelManager.installedApps = installedAppInfoArr;
                    paymentChannelManager.lastFetchTime = 0L;
                    paymentChannelManager.requestChannels(null, PreferenceStore.getInstance().getString("gp_currency"));
                }
                return;
            }
            case 8: {
                SkuCache skuCache = (SkuCache) this.target;
                Map map = (Map) obj;
                skuCache.getClass();
                // An empty map returns early, so the cached skus stay as they were instead of
                // being cleared.
                if (map.isEmpty()) {
                    return;
                }
                // The map's content is replaced wholesale rather than merged, and refresh runs
                // only after the new entries are in place.
                skuCache.skusByPlacement.clear();
                skuCache.skusByPlacement.putAll(map);
                skuCache.refresh();
                return;
            }
            case 9: {
                BrowserPaymentActivity browserPaymentActivity = (BrowserPaymentActivity) this.target;
                Throwable th = (Throwable) obj;
                // The extras are tagged with from=paymentVerify before logging, so the event
                // carries that source.
                browserPaymentActivity.paymentExtras.putString("from", "paymentVerify");
                // A null Throwable is reported with an empty message instead of failing on
                // getMessage().
                String errorMessage = th == null ? "" : th.getMessage();
                EventReporter.logOtherPaymentPurchaseVerify("failed", "verify failed", browserPaymentActivity.paymentExtras, errorMessage);
                browserPaymentActivity.finishWithResult("failed", "exception");
                return;
            }
            case 10: {
                MiMessageUserFragment miMessageUserFragment = (MiMessageUserFragment) this.target;
                Boolean bool = (Boolean) obj;
                int i2 = MiMessageUserFragment.DEFAULT_FLAG;
                miMessageUserFragment.getClass();
                // Stores the emitted Boolean as is, including null.
                miMessageUserFragment.smsRequested = bool;
                return;
            }
            case 11: {
                AddIceBreakDialog addIceBreakDialog = (AddIceBreakDialog) this.target;
                Throwable th2 = (Throwable) obj;
                int i3 = AddIceBreakDialog.INITIAL_STATE;
                // The Throwable's details are not used; the dialog shows its generic error toast
                // for every failure.
                addIceBreakDialog.showErrorToast();
                return;
            }
            case 13:
                ((ResultListener) this.target).onError((Throwable) obj);
                return;
            case 15: {
                FriendManager friendManager = (FriendManager) this.target;
                ConversationEvent conversationEvent = (ConversationEvent) obj;
                friendManager.getClass();
                String textAction = conversationEvent.message.getTextAction();
                // Each of the four friend actions is handled in two passes over the same text
                // action. The first switch updates local friend state, and the second notifies the
                // holder's target.
                if (TextUtils.equals(textAction, "FriendRequest") || TextUtils.equals(textAction, "rejectFriend") || TextUtils.equals(textAction, "acceptFriend") || TextUtils.equals(textAction, "unFriend")) {
                    Objects.toString(friendManager.actionHolder);
                    FriendActionHolder friendActionHolder = friendManager.actionHolder;
                    // Without an action holder the method returns before either pass, so even the
                    // local friend list and stored requests are left unchanged.
                    if (friendActionHolder == null) {
                        return;
                    }
                    conversationEvent.message.getPeerJid();
                    conversationEvent.message.getTextAction();
                    String textAction2 = conversationEvent.message.getTextAction();
                    textAction2.getClass();
                    // "rejectFriend" has no label in this hash switch, so c stays 65535 and the
                    // first pass does nothing for it.
                    char c = 65535;
                    switch (textAction2.hashCode()) {
                        case -1295913321:
                            if (textAction2.equals("unFriend")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 94052849:
                            if (textAction2.equals("FriendRequest")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 1592313286:
                            if (textAction2.equals("acceptFriend")) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    switch (c) {
                        case 0:
                            // The friend is removed locally only when the message carries a
                            // non-empty peer jid.
                            if (conversationEvent.message != null && !TextUtils.isEmpty(conversationEvent.message.getPeerJid())) {
                                UIHelper.removeFriend(conversationEvent.message.getPeerJid());
                                break;
                            }
                            break;
                        case 1:
                            String peerJid = conversationEvent.message.getPeerJid();
                            // A request is stored only when the peer jid is non-empty, the peer is
                            // not blocked and a current user jid exists.
                            if (!TextUtils.isEmpty(peerJid) && !ApiHelper.isBlocked(peerJid) && !TextUtils.isEmpty(UserSession.getCurrentJid())) {
                                // The preference holds one JSON object that maps each current
                                // user's jid to an array of pending peer jids, for example
                                // {"me":["a","b"]}.
                                String string = PreferenceStore.getInstance().getString("unconfirmed_friend_requests");
                                // When nothing is stored yet, a new object is built that holds
                                // just this user and this peer.
                                if (TextUtils.isEmpty(string)) {
                                    JSONObject jSONObject = new JSONObject();
                                    JSONArray jSONArray = new JSONArray();
                                    try {
                                        jSONArray.put(peerJid);
                                        jSONObject.put(UserSession.getCurrentJid(), jSONArray);
                                        PreferenceStore.getInstance().putString("unconfirmed_friend_requests", jSONObject.toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        JSONObject jSONObject2 = new JSONObject(string);
                                        // Duplicates are skipped. With ["a"] stored, a repeat
                                        // request from "a" writes nothing, while a request from
                                        // "b" saves ["a","b"].
                                        if (jSONObject2.has(UserSession.getCurrentJid())) {
                                            JSONArray jSONArray2 = jSONObject2.getJSONArray(UserSession.getCurrentJid());
                                            boolean alreadyStored = false;
                                            for (int i4 = 0; i4 < jSONArray2.length(); i4++) {
                                                if (TextUtils.equals(jSONArray2.getString(i4), peerJid)) {
                                                    alreadyStored = true;
                                                    break;
                                                }
                                            }
                                            if (!alreadyStored) {
                                                jSONArray2.put(peerJid);
                                                PreferenceStore.getInstance().putString("unconfirmed_friend_requests", jSONObject2.toString());
                                            }
                                        } else {
                                            // A user with no entry yet gets a new single-element
                                            // array under their jid; other users' entries are
                                            // kept.
                                            JSONArray jSONArray3 = new JSONArray();
                                            jSONArray3.put(peerJid);
                                            jSONObject2.put(UserSession.getCurrentJid(), jSONArray3);
                                            PreferenceStore.getInstance().putString("unconfirmed_friend_requests", jSONObject2.toString());
                                        }
                                    } catch (JSONException e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                            break;
                        case 2:
                            // On acceptance, the peer is added locally, removed from the
                            // unconfirmed list and subscribed to, in that order.
                            String peerJid2 = conversationEvent.message.getPeerJid();
                            UIHelper.addFriend(peerJid2);
                            FriendRequestHelper.removeUnconfirmedRequest(peerJid2);
                            FriendRequestHelper.subscribeFriendState(peerJid2);
                            break;
                    }
                    String textAction3 = conversationEvent.message.getTextAction();
                    textAction3.getClass();
                    char c2;
                    // This second switch, unlike the first, includes "rejectFriend" (value 3); any
                    // other action maps to 65535 and notifies no one.
                    switch (textAction3) {
                        case "unFriend":
                            c2 = 0;
                            break;
                        case "FriendRequest":
                            c2 = 1;
                            break;
                        case "acceptFriend":
                            c2 = 2;
                            break;
                        case "rejectFriend":
                            c2 = 3;
                            break;
                        default:
                            c2 = 65535;
                            break;
                    }
                    switch (c2) {
                        case 0:
                            Message message = conversationEvent.message;
                            if (message != null && !TextUtils.isEmpty(message.getPeerJid())) {
                                FriendActionTarget friendActionTarget = friendActionHolder.target;
                                if (friendActionTarget != null) {
                                    // Only a FriendCallbackAdapter target is supported; the cast
                                    // fails for any other FriendActionTarget.
                                    String peerJid3 = conversationEvent.message.getPeerJid();
                                    ((FriendCallbackAdapter) friendActionTarget).outer.handleUnfriend(peerJid3);
                                    break;
                                } else {
                                    break;
                                }
                            }
                            break;
                        case 1:
                            // These defaults are what the report below carries when the message or
                            // its peer jid is missing; the event is still sent.
                            String jid = "";
                            String str = "none";
                            Message message2 = conversationEvent.message;
                            if (message2 != null && !TextUtils.isEmpty(message2.getPeerJid())) {
                                jid = conversationEvent.message.getPeerJid();
                                String str2 = (String) conversationEvent.message.valueForKey("source");
                                // A missing or empty source is normalised to "none", so the checks
                                // below never see an empty value.
                                if (TextUtils.isEmpty(str2)) {
                                    str2 = "none";
                                }
                                str = str2;
                                // The friend-page badge flag is set for any source other than
                                // "none", "auto" and "video". For example, "detail" sets it and
                                // "auto" does not.
                                if (!TextUtils.equals(str, "none") && !TextUtils.equals(str, "auto") && !TextUtils.equals(str, "video")) {
                                    PreferenceStore.getInstance().putBoolean("show_friend_page_badge", true);
                                }
                                FriendActionTarget friendActionTarget2 = friendActionHolder.target;
                                if (friendActionTarget2 != null) {
                                    // The adapter receives the normalised source together with the
                                    // peer jid.
                                    String peerJid4 = conversationEvent.message.getPeerJid();
                                    ((FriendCallbackAdapter) friendActionTarget2).handleRequest(peerJid4, str);
                                }
                            }
                            // The receive event is sent for every FriendRequest that reaches this
                            // pass, including one with an empty jid and source "none".
                            ArrayMap buildBaseParams = EventReporter.buildBaseParams();
                            e0_2.h(buildBaseParams, "user_jid", "target_jid", jid);
                            buildBaseParams.put("from", str);
                            EventReporter.sendEvent("event_receive_friend_request", buildBaseParams);
                            break;
                        case 2:
                            Message message3 = conversationEvent.message;
                            if (message3 != null && !TextUtils.isEmpty(message3.getPeerJid())) {
                                // The same empty-to-"none" rule applies before the source is
                                // passed to addFriend.
                                String str3 = (String) conversationEvent.message.valueForKey("source");
                                if (TextUtils.isEmpty(str3)) {
                                    str3 = "none";
                                }
                                FriendActionTarget friendActionTarget3 = friendActionHolder.target;
                                if (friendActionTarget3 != null) {
                                    // Acceptance goes to the adapter's outer manager rather than
                                    // through the listener loop used for rejection.
                                    String peerJid5 = conversationEvent.message.getPeerJid();
                                    ((FriendCallbackAdapter) friendActionTarget3).outer.addFriend(peerJid5, str3);
                                    break;
                                } else {
                                    break;
                                }
                            }
                            break;
                        case 3:
                            Message message4 = conversationEvent.message;
                            if (message4 != null && !TextUtils.isEmpty(message4.getPeerJid())) {
                                String str4 = (String) conversationEvent.message.valueForKey("source");
                                if (TextUtils.isEmpty(str4)) {
                                    str4 = "none";
                                }
                                FriendActionTarget friendActionTarget4 = friendActionHolder.target;
                                if (friendActionTarget4 != null) {
                                    String peerJid6 = conversationEvent.message.getPeerJid();
                                    FriendManager friendManager2 = ((FriendCallbackAdapter) friendActionTarget4).outer;
                                    // Each registered listener is told of the rejection while the
                                    // manager's lock is held, so the listener list cannot change
                                    // mid-loop through code that takes the same lock.
                                    synchronized (friendManager2.lock) {
                                        for (FriendManager.FriendEventListener friendEventListener : (ArrayList<FriendManager.FriendEventListener>) friendManager2.listeners) {
                                            friendEventListener.onFriendRejected(peerJid6, str4);
                                        }
                                    }
                                    break;
                                } else {
                                    break;
                                }
                            }
                            break;
                    }
                    return;
                }
                // Automatic actions are handled only when an action holder exists, and only
                // "AutoSendMsg" leads to further work. "AutoRequest" returns after the checks with
                // nothing done.
                if (TextUtils.equals(textAction, "AutoRequest") || TextUtils.equals(textAction, "AutoSendMsg")) {
                    Objects.toString(friendManager.actionHolder);
                    if (friendManager.actionHolder != null) {
                        String textAction4 = conversationEvent.message != null ? conversationEvent.message.getTextAction() : "";
                        Message message5 = conversationEvent.message;
                        String peerJid7 = message5 != null ? message5.getPeerJid() : "";
                        String str5 = (String) conversationEvent.message.valueForKey("source");
                        if (TextUtils.isEmpty(str5)) {
                            str5 = "none";
                        }
                        // Every AutoSendMsg is reported with its source before the source is
                        // checked further.
                        if ("AutoSendMsg".equals(textAction4)) {
                            ArrayMap buildBaseParams2 = EventReporter.buildBaseParams();
                            e0_2.h(buildBaseParams2, "user_jid", "target_jid", peerJid7);
                            buildBaseParams2.put("source", str5);
                            EventReporter.sendEvent("event_receive_auto_send_msg", buildBaseParams2);
                            // Only the "detail" source goes on to store the message; every other
                            // source stops after the report.
                            if ("detail".equals(str5)) {
                                Message message6 = conversationEvent.message;
                                // The failure reason is picked in order: null message first, then
                                // empty target jid, otherwise empty body. For example, message
                                // present, jid "x" and empty text gives "null body".
                                if (message6 == null || TextUtils.isEmpty(message6.getPeerJid()) || TextUtils.isEmpty(conversationEvent.message.getTextString())) {
                                    if (conversationEvent.message == null) {
                                        EventReporter.logReceiveAutoSendMsgResult(peerJid7, "null message", str5, false);
                                        return;
                                    } else if (TextUtils.isEmpty(peerJid7)) {
                                        EventReporter.logReceiveAutoSendMsgResult(peerJid7, "null target", str5, false);
                                        return;
                                    } else {
                                        EventReporter.logReceiveAutoSendMsgResult(peerJid7, "null body", str5, false);
                                        return;
                                    }
                                }
                                ChatManager.getInstance().getNotifier().getClass();
                                // The peer's thread is loaded, mapped through ConfigActionFunction
                                // with this event, and run on the io scheduler for both subscribe
                                // and observe. The outcome goes to a ResultListener that holds the
                                // jid and source.
                                io.reactivex.Single map = ThreadStore.loadThread(peerJid7).map(new ConfigActionFunction(conversationEvent, 3));
                                Scheduler scheduler = Schedulers.io();
                                map.subscribeOn(scheduler).observeOn(scheduler).subscribe(new FriendActionHolder.ResultListener(peerJid7, str5));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 16: {
                HomeActivity homeActivity = (HomeActivity) this.target;
                ConversationEvent conversationEvent2 = (ConversationEvent) obj;
                int i5 = HomeActivity.DEFAULT_INDEX;
                homeActivity.getClass();
                // The converted event is cast to LocationMessage, so this branch needs fromEntity
                // to return that type for these messages.
                CallEvent create = MessageConverter.fromEntity(conversationEvent2.message);
                DialogFragment currentDialog = homeActivity.dialog;
                // Any dialog already on screen is dismissed first, so at most one of these dialogs
                // is kept.
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                LocationMessage locationMessage = (LocationMessage) create;
                // An extra of "a5" opens the activity page, but only if SharedState holds an
                // activity item; otherwise nothing is shown for this event.
                if (TextUtils.equals(locationMessage.extra, "a5")) {
                    ActivityItem activityItem = SharedState.activityItem;
                    if (activityItem != null) {
                        String str6 = locationMessage.name;
                        PageHelper.fetchPage(homeActivity, activityItem.response.mainEntryInfo.url, new DialogCallback(activityItem, homeActivity, str6));
                    }
                } else {
                    // Any other extra builds a review dialog with address as title, name as body
                    // and extra as action. The dialog is not cancelable and is kept on the
                    // activity so the next event can dismiss it.
                    String str7 = locationMessage.address;
                    String body = locationMessage.name;
                    String action = locationMessage.extra;
                    ReviewSuccessDialog messageDialog = new ReviewSuccessDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", str7);
                    bundle.putString("body", body);
                    bundle.putString("action", action);
                    messageDialog.setArguments(bundle);
                    homeActivity.dialog = messageDialog;
                    messageDialog.setCancelable(false);
                    homeActivity.dialog.show(homeActivity.getSupportFragmentManager(), "SuccessManagerMessageDialog");
                }
                // The message is marked read only when both the message and its thread exist.
                if (create.getMessage() == null || conversationEvent2.thread == null) {
                    return;
                }
                // The DAO update happens before threadUpdated is published, so subscribers that
                // reread the thread see the read flag.
                create.getMessage().setIsRead(Boolean.TRUE);
                DaoCore.daoSession.getMessageDao().update(create.getMessage());
                androidx.appcompat.app.z_2.y().source().onNext(ConversationEvent.threadUpdated(conversationEvent2.thread));
                return;
            }
            case 20: {
                EventHub eventHub = (EventHub) this.target;
                EventPayload eventPayload = (EventPayload) obj;
                Iterator it2 = eventHub.listeners.iterator();
                // Listeners are called in iteration order on the calling thread; an exception from
                // one stops the rest.
                while (it2.hasNext()) {
                    ((EventListener) it2.next()).onEvent(eventPayload);
                }
                return;
            }
            case 23: {
                MiUserDetailAnchorFragment miUserDetailAnchorFragment = (MiUserDetailAnchorFragment) this.target;
                VeegoProto.AnchorLanguagesResponse anchorLanguagesResponse = (VeegoProto.AnchorLanguagesResponse) obj;
                int i9 = MiUserDetailAnchorFragment.DEFAULT_POSITION;
                miUserDetailAnchorFragment.getClass();
                Objects.toString(anchorLanguagesResponse);
                boolean z2 = false;
                // A null response or any status other than 1 hides the divider and adds no tags.
                if (anchorLanguagesResponse == null || anchorLanguagesResponse.status != 1) {
                    ((ChatProfileBinding) miUserDetailAnchorFragment.binding).divider.setVisibility(8);
                    return;
                }
                String[] strArr = anchorLanguagesResponse.languages;
                // An empty language array also hides the divider.
                if (strArr.length <= 0) {
                    z2 = true;
                }
                if (z2) {
                    ((ChatProfileBinding) miUserDetailAnchorFragment.binding).divider.setVisibility(8);
                    return;
                }
                ((ChatProfileBinding) miUserDetailAnchorFragment.binding).actionBar.setVisibility(0);
                // The action bar is shown once at least one language exists, before any tag is
                // built.
                int length = strArr.length;
                for (int i10 = 0; i10 < length; i10++) {
                    String str8 = strArr[i10];
                    try {
                        // Each language tag is turned into its display name in the default locale;
                        // for example, "es" gives "Spanish" under an English locale. An exception
                        // sets the name to null.
                        str8 = Locale.forLanguageTag(str8).getDisplayLanguage();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        str8 = null;
                    }
                    // Empty or null names are skipped, so the tag count can be lower than the
                    // array length.
                    if (!TextUtils.isEmpty(str8)) {
                        // The tag view is inflated against the flex container without being
                        // attached, then added explicitly after its text, colour and background
                        // are set.
                        TextView textView = (TextView) LayoutInflater.from(miUserDetailAnchorFragment.getContext()).inflate(2131493427, ((ChatProfileBinding) miUserDetailAnchorFragment.binding).flexTags, false);
                        textView.setText(str8);
                        textView.setTextColor(Color.parseColor("#FFFE4BBE"));
                        textView.setBackgroundResource(2131231123);
                        ((ChatProfileBinding) miUserDetailAnchorFragment.binding).flexTags.addView(textView);
                    }
                }
                return;
            }
            case 24: {
                PerfectInfoFragment perfectInfoFragment = (PerfectInfoFragment) this.target;
                Throwable th = (Throwable) obj;
                int i2 = PerfectInfoFragment.STATUS_NONE;
                Intrinsics.checkNotNullParameter(perfectInfoFragment, "this$0");
                // Any error simply reloads the data; the Throwable is not inspected.
                perfectInfoFragment.reloadData();
                return;
            }
            case 25: {
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) this.target;
                Bitmap bitmap = (Bitmap) obj;
                // The file path is read before resetPhotoState runs, and the upload below uses
                // this copy rather than photoFile. The emitted Bitmap is not used.
                String absolutePath = profileEditFragment.photoFile.getAbsolutePath();
                profileEditFragment.resetPhotoState();
                if (UIHelper.isValidActivity(profileEditFragment.getActivity())) {
                    // The dismissal is posted to the UI thread only when the activity is valid;
                    // otherwise it is skipped, and the upload still starts.
                    profileEditFragment.getActivity().runOnUiThread(new DismissRunnable(profileEditFragment, 0));
                }
                File file = new File(absolutePath);
                LifecycleTransformer lifecycleSource = profileEditFragment.bindToLifecycle();
                AvatarUploadCallback avatarUploadCallback = new AvatarUploadCallback(profileEditFragment, absolutePath);
                // The callback is set on the fragment before the upload starts, and the upload is
                // bound to the fragment's lifecycle.
                profileEditFragment.setUploadCallback(avatarUploadCallback);
                ApiHelper.uploadFile(file, lifecycleSource, avatarUploadCallback, new AvatarUploadErrorCallback(profileEditFragment));
                return;
            }
            case 26: {
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.target;
                PermissionResult permissionResult = (PermissionResult) obj;
                Intrinsics.checkNotNullParameter(viewModelHolder, "this$0");
                boolean z3 = true;
                // uploading is true unless the result has flag 3 or flag 2; either flag alone
                // makes it false.
                if (permissionResult.has(3) || permissionResult.has(2)) {
                    z3 = false;
                }
                viewModelHolder.uploading.setValue(Boolean.valueOf(z3));
                return;
            }
            case 27: {
                Function1 function = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Forwards the value unchanged to the wrapped Kotlin function.
                function.invoke(obj);
                return;
            }
            default: {
                ViolationActivity violationActivity = (ViolationActivity) this.target;
                User user = (User) obj;
                int i3 = ViolationActivity.DEFAULT_CODE;
                // The default branch covers every classId not listed above. It finishes the
                // activity, then shows the user's name, or an empty string when the user is null.
                violationActivity.finishSafely();
                violationActivity.showMessage(user == null ? "" : user.getName());
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Values 0 and 1 have their own branches; any other value takes the default branch, which
        // expects a list of OnlineStatusHolder as target.
        switch (this.classId) {
            case 0:
                MiMessageUserFragment miMessageUserFragment = (MiMessageUserFragment) this.target;
                Long l = (Long) obj;
                int i = MiMessageUserFragment.DEFAULT_FLAG;
                miMessageUserFragment.getClass();
                // The emitted Long is ignored; each emission starts a new online-status fetch
                // bound to the fragment's lifecycle.
                return OnlineStatusFetcher.fetchOnlineStatus(new EncodeContext(miMessageUserFragment), miMessageUserFragment.bindToLifecycle());
            case 1:
                // Here the target is the lifecycle transformer and the emitted list is passed
                // straight on.
                return OnlineStatusFetcher.getOnlineStatuses((LifecycleTransformer) this.target, (List) obj);
            default:
                // The emitted value is not used; the jids come from the list held as target.
                List<OnlineStatusHolder> list = (List) this.target;
                List list2 = (List) obj;
                ArrayList arrayList = new ArrayList();
                for (OnlineStatusHolder onlineStatusHolder : list) {
                    // Jids are split by substring: "user_1" goes to the first array and "anchor_2"
                    // to the second. Empty jids are skipped, and a jid containing both words is
                    // sent in both arrays.
                    if (!TextUtils.isEmpty(onlineStatusHolder.getJid()) && onlineStatusHolder.getJid().contains("user")) {
                        arrayList.add(onlineStatusHolder.getJid());
                    }
                }
                String[] strArr = (String[]) arrayList.toArray(new String[arrayList.size()]);
                ArrayList arrayList2 = new ArrayList();
                for (OnlineStatusHolder onlineStatusHolder2 : list) {
                    if (!TextUtils.isEmpty(onlineStatusHolder2.getJid()) && onlineStatusHolder2.getJid().contains("anchor")) {
                        arrayList2.add(onlineStatusHolder2.getJid());
                    }
                }
                // Both arrays go out in one request; either may be empty.
                return ApiProvider.requestMultiOnlineStatus(strArr, (String[]) arrayList2.toArray(new String[arrayList2.size()]));
        }
    }

    @Override
    public void onRefresh() {
        // 17 reloads likes, 21 reloads one history fragment, and every other value reloads the Mi
        // variant.
        switch (this.classId) {
            case 17:
                LikeMeFragment likeMeFragment = (LikeMeFragment) this.target;
                int i = LikeMeFragment.PAGE_TYPE;
                likeMeFragment.loadLikeList();
                return;
            case 21:
                MessageVideoHistoryFragment messageVideoHistoryFragment = (MessageVideoHistoryFragment) this.target;
                int i2 = MessageVideoHistoryFragment.DEFAULT_INDEX;
                // Locking the fragment keeps the callback swap and the new load together. The
                // callback is set before loading, and the load's disposable is kept in the
                // fragment's disposables.
                synchronized (messageVideoHistoryFragment) {
                    HistoryLoadCallback historyLoadCallback = new HistoryLoadCallback(messageVideoHistoryFragment);
                    messageVideoHistoryFragment.setLoadCallback(historyLoadCallback);
                    messageVideoHistoryFragment.disposables.add(messageVideoHistoryFragment.loadPage(historyLoadCallback));
                }
                return;
            default:
                MiMessageVideoHistoryFragment miMessageVideoHistoryFragment = (MiMessageVideoHistoryFragment) this.target;
                int i3 = MiMessageVideoHistoryFragment.RESET_VALUE;
                miMessageVideoHistoryFragment.loadHistory();
                return;
        }
    }

    /**
     * Opens a transaction on the target database and returns null. A matching end call must come
     * later from elsewhere.
     */
    public Object beginTransaction() {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.target;
        n4.b_2 encoding = t_2.k;
        sQLiteDatabase.beginTransaction();
        return null;
    }

    /**
     * Copies the finished task's outcome into the target completion source. The trySet calls leave
     * an already completed source as it is. A task that is neither successful nor carries an
     * exception leaves the source untouched.
     */
    @Override
    public Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executor = l0_2.a;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
        }
        return null;
    }

    /**
     * Completes the request's pending source with null whatever the finished task's outcome was.
     */
    @Override
    public void onComplete(Task task) {
        h0_2.a_2 request = (h0_2.a_2) this.target;
        int i = g0_2.b;
        request.b.trySetResult(null);
    }

    /**
     * The target string and "S" form the operation. Its c value is recorded under the store's lock
     * before the operation and a fresh completion source are handed to subscriber.a. The returned
     * task finishes only when that source is completed.
     */
    @Override
    public Task then(Object obj) {
        String str = (String) this.target;
        com.google.firebase.messaging.e0_2 subscriber = (com.google.firebase.messaging.e0_2) obj;
        a0_2 store = FirebaseMessaging.m;
        subscriber.getClass();
        b0_2 operation = new b0_2("S", str);
        c0_2 topicsStore = subscriber.h;
        synchronized (topicsStore) {
            topicsStore.b.a(operation.c);
        }
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        subscriber.a(operation, taskCompletionSource);
        Task<Void> task = taskCompletionSource.getTask();
        subscriber.h();
        return task;
    }

    /**
     * Closing goes through a simulated tap on the close button, so it follows the same path as a
     * user tap.
     */
    @Override
    public void onStop() {
        ((AutoHangUpPanel) this.target).binding.closeButton.performClick();
    }

    /**
     * The outgoing call screen is added: the peer's preview shows (video, album or avatar) and,
     * once the call permissions are granted, the call is placed. VideoCallFragment, the twin of
     * VideoCallFragment2, stays out of the build; this is the same step on VideoCallFragment2.
     */
    @Override
    public void run() {
        VideoCallFragment2 videoCallFragment = (VideoCallFragment2) this.target;
        // When the fragment is not added, nothing happens: no preview and no call.
        if (videoCallFragment.isAdded()) {
            VideoCallFragment2.showPeerPreview(videoCallFragment, videoCallFragment.getTargetJid());
            // When the context is null the permission check is skipped. startCall itself checks
            // the balance and dials only with enough coins.
            if (videoCallFragment.getContext() == null || EasyPermissions.hasPermissions(videoCallFragment.getContext(), PermissionConstants.CALL_PERMISSIONS)) {
                // Without the call permissions this method neither dials nor asks for them.
                videoCallFragment.startCall();
            }
        }
    }

    /**
     * Builds the media directory tree and completes once the directories have been ensured.
     */
    @Override
    public void subscribe(CompletableEmitter emitter) {
        MediaDownloader mediaDownloader = (MediaDownloader) this.target;
        StringBuilder sb = new StringBuilder();
        mediaDownloader.getClass();
        File externalFilesDir = MiApp.instance.getExternalFilesDir(null);
        // The external files directory is used when available; otherwise the app's internal files
        // directory is used.
        StringBuilder sb2 = sb.append((externalFilesDir == null ? MiApp.instance.getFilesDir() : externalFilesDir).getAbsolutePath());
        String separator = File.separator;
        StringBuilder sb3 = sb2.append(separator);
        String str = DownloadStrings.loadingHint;
        // The messages root is saved in sourceUrl and ensured first, so it exists even when no
        // current entity is set.
        Directories.ensureDir(mediaDownloader.sourceUrl = x0_2.d(sb3, str, separator, "messages"));
        // With no current entity or an empty entity id, the emitter completes after only the root
        // has been ensured.
        if (androidx.appcompat.app.z_2.s() == null || TextUtils.isEmpty(androidx.appcompat.app.z_2.s().getEntityID())) {
            emitter.onComplete();
            return;
        }
        // The per-entity folder is the root plus the entity id; for example, root ".../messages"
        // and id "42" give ".../messages/42".
        mediaDownloader.localPath = mediaDownloader.sourceUrl + separator + androidx.appcompat.app.z_2.s().getEntityID();
        StringBuilder sb4 = new StringBuilder();
        File externalFilesDir2 = MiApp.instance.getExternalFilesDir(null);
        // downloadDir sits beside the messages root, not under the entity folder, so it is shared
        // across entities.
        mediaDownloader.downloadDir = sb4.append((externalFilesDir2 == null ? MiApp.instance.getFilesDir() : externalFilesDir2).getAbsolutePath()).append(separator).append(str).append(separator).append("download").toString();
        // Six subfolders pair voice, picture and thumbnail_picture with send and receiver; for
        // example, thumbPath becomes ".../42/voice/send".
        mediaDownloader.thumbPath = mediaDownloader.localPath + separator + "voice" + separator + "send";
        mediaDownloader.fileName = mediaDownloader.localPath + separator + "voice" + separator + "receiver";
        mediaDownloader.imageCacheDir = mediaDownloader.localPath + separator + "picture" + separator + "send";
        mediaDownloader.thumbUrl = mediaDownloader.localPath + separator + "picture" + separator + "receiver";
        mediaDownloader.mediaType = mediaDownloader.localPath + separator + "thumbnail_picture" + separator + "send";
        mediaDownloader.fileCacheDir = mediaDownloader.localPath + separator + "thumbnail_picture" + separator + "receiver";
        // Each folder is ensured in turn before onComplete, so subscribers may rely on all of them
        // once completion arrives.
        Directories.ensureDir(mediaDownloader.localPath);
        Directories.ensureDir(mediaDownloader.downloadDir);
        Directories.ensureDir(mediaDownloader.thumbPath);
        Directories.ensureDir(mediaDownloader.fileName);
        Directories.ensureDir(mediaDownloader.imageCacheDir);
        Directories.ensureDir(mediaDownloader.thumbUrl);
        Directories.ensureDir(mediaDownloader.mediaType);
        Directories.ensureDir(mediaDownloader.fileCacheDir);
        emitter.onComplete();
    }

    /**
     * Emits the target array as a single item and then completes, so each subscriber receives the
     * same array instance.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        VCProto.AnchorInfo[] anchorInfos = (VCProto.AnchorInfo[]) this.target;
        ObservableEmitter createEmitter = (ObservableEmitter) emitter;
        createEmitter.onNext(anchorInfos);
        createEmitter.onComplete();
    }
}
