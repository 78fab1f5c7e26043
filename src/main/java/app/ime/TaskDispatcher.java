/*
 * Routes callbacks from several libraries to app objects. It handles Rx consumers and observable
 * sources, a Play Services Task continuation, an input-content commit handler, a guarded database
 * action, an SQLite cleanup function and a help-SDK ready hook. Each instance pairs one target
 * with a type code fixed at construction. Which interface method the caller invokes decides how
 * target is cast and what is done with the argument. Both fields are final, so one instance can be
 * invoked repeatedly with the same routing. Results come back as a return value, through an
 * emitter, or as side effects on the target. CommitContentConnection reaches commitInputContent
 * when an input method commits content.
 */
package app.ime;

import io.reactivex.Observable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import android.content.ClipData;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.module.chat.content.MiAbsMessageFragment;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.chat.content.user.UserFragmentHelper;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.MatchFlowManager;
import com.priretec.chat.module.messages.converstions.ConversationFragment;
import com.priretec.chat.module.messages.converstions.MiConversationListFragment;
import com.priretec.chat.module.violation.ViolationActivity;
import com.priretec.chat.utility.AnimationColors;
import com.priretec.chat.utility.UIHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.aihelp.ui.listener.OnAIHelpInitializedCallback;

import app.analytics.vendors.AnalyticsTracker;
import app.analytics.EventReporter;

import audio.AmplitudeHolder;
import audio.AmplitudeListener;

import bindings.FragmentMessageUserBinding;
import app.databinding.CustomRecyclerBinding;
import app.databinding.ProgressBinding;

import event.CallEvent;


import app.contacts.ContactState;

import androidx.core.view.ViewCompat;
import androidx.core.view.ContentInfoCompat;

import crash.CrashReport;
import crash.CrashReporter;

import chat.dispatch.CallbackDispatcher;
import chat.dispatch.FriendManager;
import chat.dispatch.FriendRecommendLoader;


import sync.friends.VideoHistoryManager;

import com.bumptech.glide.RequestBuilder;

import likeme.LikeMeCard;
import likeme.LikeMeFragment;

import maintenance.MaintenanceDialogFragment;

import metrics.MetricsLogger;


import app.dispatch2.Database;
import app.dispatch2.EventStore;


import recommend.RecommendFriendsDialog;

import result.Result;

import kotlin.jvm.internal.Intrinsics;
import rxutil.RxUtils;

import sync.SyncGuard;

import chat.manager.ThreadReadSubscriber;

import app.analytics.vendors.AdvertisingIdHelper;
import app.analytics.vendors.BiEventsControl;

import app.videocall.VideoCallFragment2;

import app.binding.BindingViewHolder;

import app.profile.viewmodel.ViewModelHolder;

/**
 * Implements many callback interfaces so one object can be handed to different APIs. `type` picks
 * the behaviour in accept and subscribe(ObservableEmitter), and `target` must be of the class that branch
 * casts to, or a ClassCastException is thrown. The other callbacks ignore `type` and always cast
 * `target` the same way.
 */
public final class TaskDispatcher
        implements InputCallback,
        SyncGuard.GuardedAction,
        EventStore.UploadCallback,
        Continuation,
        Consumer,
        CompletableOnSubscribe,
        OnAIHelpInitializedCallback,
        ObservableOnSubscribe {
    /**
     * Codes without a case in accept, including 18, fall to its ViolationActivity branch. In
     * subscribe(ObservableEmitter), any value other than 18 falls to the advertising-id branch.
     */
    public final int type;
    /**
     * Receives every callback; its required class depends on which method is called and, for the
     * two switching methods, on type.
     */
    public final Object target;

    public TaskDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object execute() {
        // Delegates the guarded action to the Database target and returns its result unchanged.
        return ((Database) target).execute();
    }

    @Override
    public final void accept(Object object) {
        switch (type) {
            // Loads the Glide request given as the argument into the ImageView target.
            case 4:
                ((RequestBuilder) object).into((ImageView) target);
                return;
            case 5:
                MiAbsMessageFragment fragment = (MiAbsMessageFragment) target;
                co.chatsdk.core.dao.Thread thread = (co.chatsdk.core.dao.Thread) object;
                int defaultState = MiAbsMessageFragment.REQUEST_CODE;
                // Flags the fragment's thread as ready, then hands the received Thread to a
                // ThreadReadSubscriber run through RxUtils.
                fragment.setThreadReady(true);
                RxUtils.run(Observable.create(new ThreadReadSubscriber(thread)));
                return;
            case 7:
                BindingViewHolder viewHolder = (BindingViewHolder) target;
                ViewDataBinding viewBinding = viewHolder.binding;
                // A holder whose binding is not set yet is skipped. Otherwise the binding must be
                // a ProgressBinding, and its progress is reset to 0.
                if (viewBinding != null) {
                    ((ProgressBinding) viewBinding).progressView.setProgress(0);
                }
                return;
            case 8:
                UserFragmentHelper helper = (UserFragmentHelper) target;
                int defaultMode = UserFragmentHelper.DEFAULT_MODE;
                helper.getClass();
                int defaultFlag = MiMessageUserFragment.DEFAULT_FLAG;
                // The argument is ignored; any emission hides the translation UI of the helper's
                // fragment.
                helper.fragment.hideTranslate();
                return;
            case 9:
                AmplitudeHolder amplitudeHolder = (AmplitudeHolder) target;
                Double amplitude = (Double) object;
                AmplitudeListener amplitudeListener = amplitudeHolder.listener;
                // Amplitude values are dropped when there is no listener, and again once the
                // fragment's binding is null. A listener must be the message fragment's
                // InputStateController.
                if (amplitudeListener != null) {
                    double doubleValue = amplitude;
                    MiMessageUserFragment.InputStateController inputStateController = (MiMessageUserFragment.InputStateController) amplitudeListener;
                    int userFlag = MiMessageUserFragment.DEFAULT_FLAG;
                    ViewDataBinding binding = inputStateController.fragment.binding;
                    if (binding != null) {
                        ((FragmentMessageUserBinding) binding).recordOverlay.onAmplitudeUpdate(doubleValue);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                MatchFlowManager matchFlowManager = (MatchFlowManager) target;
                Pair pair = (Pair) object;
                matchFlowManager.getClass();
                VCProto.RecommendFriendListResponse recommendFriendListResponse = (VCProto.RecommendFriendListResponse) pair.first;
                // State becomes 4 before the response is inspected, so it is set on both the
                // failure and the success paths.
                matchFlowManager.state = 4;
                // Falls back when the response is missing, has a status other than 1, or lists no
                // anchors. For example, status 1 with an empty anchorInfo array still takes this
                // path: it logs the described response as a failure, then calls startCountdown and
                // advance, in that order.
                if (recommendFriendListResponse == null || recommendFriendListResponse.status != 1 || ((VCProto.AnchorInfo[]) recommendFriendListResponse.anchorInfo) == null || ((VCProto.AnchorInfo[]) recommendFriendListResponse.anchorInfo).length <= 0) {
                    FriendManager.getInstance().recommendLoader.getClass();
                    String describeResponse = FriendRecommendLoader.describeResponse(recommendFriendListResponse);
                    EventReporter.logAskForRecommendFriends(describeResponse, false);
                    matchFlowManager.startCountdown();
                    matchFlowManager.advance();
                    return;
                }
                EventReporter.logAskForRecommendFriends((String) null, true);
                // Success is logged even when the activity is no longer valid. In that case no
                // dialog is shown and advance is not called.
                if (UIHelper.isValidActivity(matchFlowManager.context)) {
                    RecommendFriendsDialog recommendFriendsDialog = new RecommendFriendsDialog();
                    Bundle bundle = new Bundle();
                    // The response is handed to the dialog under the key Resp. The dismiss
                    // listener is attached after show and sends dismissal back to the manager
                    // through a CallbackDispatcher with type 12.
                    bundle.putParcelable("Resp", recommendFriendListResponse);
                    recommendFriendsDialog.setArguments(bundle);
                    recommendFriendsDialog.show(matchFlowManager.fragmentManager, RecommendFriendsDialog.class.getSimpleName());
                    recommendFriendsDialog.dismissListener = new CallbackDispatcher(matchFlowManager, 12);
                    return;
                }
                return;
            case 12:
                CompletableEmitter chatListener = (CompletableEmitter) target;
                // Whatever value arrives, the target emitter fails with an
                // IllegalArgumentException instead of completing.
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("callUser user null");
                chatListener.onError(illegalArgumentException);
                return;
            case 13:
                LikeMeFragment likeMeFragment = (LikeMeFragment) target;
                VeegoProto.EvaluateLikeListResponse evaluateLikeListResponse = (VeegoProto.EvaluateLikeListResponse) object;
                int defaultPage = LikeMeFragment.PAGE_TYPE;
                // Results are discarded when the fragment's activity is invalid or its binding is
                // gone, so late responses do not touch torn-down views.
                if (UIHelper.isValidActivity(likeMeFragment.getContext()) && ((base.BaseFragment<?>) likeMeFragment).binding != null) {
                    CustomRecyclerBinding customRecyclerBinding = likeMeFragment.binding;
                    if (customRecyclerBinding != null) {
                        // A missing response or a status other than 1 stops both refreshing and
                        // loading more, then passes -1 to updateEmptyState.
                        if (evaluateLikeListResponse == null || evaluateLikeListResponse.status != 1) {
                            customRecyclerBinding.recycler.stopRefreshing();
                            likeMeFragment.binding.recycler.stopLoadingMore();
                            likeMeFragment.updateEmptyState(-1);
                            return;
                        }
                        boolean isEmpty = TextUtils.isEmpty(evaluateLikeListResponse.nextPageJid);
                        // Load-more stays enabled only while the server returns a next-page
                        // cursor; an empty nextPageJid marks the last page.
                        likeMeFragment.binding.recycler.setLoadMoreEnabled(!isEmpty);
                        ArrayList arrayList = new ArrayList();
                        for (VeegoProto.VeegoCard veegoCard : evaluateLikeListResponse.cards) {
                            LikeMeCard likeMeCard = new LikeMeCard();
                            likeMeCard.card = veegoCard;
                            arrayList.add(likeMeCard);
                        }
                        // An empty userJid marks the first page, so the list is replaced, and an
                        // empty first page passes 1 to updateEmptyState. Later pages are appended
                        // instead. For example, a first response with 3 cards and a next cursor
                        // sets 3 rows and stores that cursor, so the next response appends.
                        if (TextUtils.isEmpty(likeMeFragment.userJid)) {
                            likeMeFragment.binding.recycler.setData(arrayList);
                            if (arrayList.isEmpty()) {
                                likeMeFragment.binding.recycler.stopLoadingMore();
                                likeMeFragment.updateEmptyState(1);
                            }
                        } else {
                            likeMeFragment.binding.recycler.addData(arrayList);
                        }
                        // The cursor is stored after the data is applied, so the next response is
                        // treated as a follow-up page.
                        likeMeFragment.userJid = evaluateLikeListResponse.nextPageJid;
                        likeMeFragment.refreshCards();
                        return;
                    }
                    return;
                }
                return;
            case 14:
                VideoCallFragment2 videoCallFragment = (VideoCallFragment2) target;
                List list = (List) object;
                int defaultArg = VideoCallFragment2.DEFAULT_MODE;
                // An animation is built only for a valid activity and a non-empty list, and each
                // one is kept in animators.
                if (UIHelper.isValidActivity(videoCallFragment.getActivity()) && list != null && !list.isEmpty()) {
                    videoCallFragment.animators.add(AnimationColors.createAnimation(videoCallFragment.animationView, list));
                    return;
                }
                return;
            case 15:
                MaintenanceDialogFragment maintenanceDialogFragment = (MaintenanceDialogFragment) target;
                VCProto.MaintananceStatusResponse maintananceStatusResponse = (VCProto.MaintananceStatusResponse) object;
                int defaultStatus = MaintenanceDialogFragment.DEFAULT_STATUS;
                maintenanceDialogFragment.getClass();
                // Only a status-1 response is acted on. A maintananceStatus of 2 returns early, 0
                // finishes the hosting activity if it is still valid, and any other value does
                // nothing.
                if (maintananceStatusResponse == null || maintananceStatusResponse.status != 1) {
                    return;
                }
                int maintananceStatus = maintananceStatusResponse.maintananceStatus;
                if (2 == maintananceStatus) {
                    return;
                }
                if (maintananceStatus == 0 && UIHelper.isValidActivity(maintenanceDialogFragment.getActivity())) {
                    maintenanceDialogFragment.getActivity().finish();
                    return;
                }
                return;
            case 16:
                MiConversationListFragment miConversationListFragment = (MiConversationListFragment) target;
                java.util.List conversations = (java.util.List) object;
                int refreshIndex = MiConversationListFragment.DEFAULT_MODE;
                miConversationListFragment.getClass();
                ((ConversationFragment) miConversationListFragment).refreshList(conversations);
                return;
            case 17:
                VideoHistoryManager videoHistoryManager = (VideoHistoryManager) target;
                Map map = (Map) object;
                VideoHistoryManager sharedInstance = VideoHistoryManager.instance;
                videoHistoryManager.getClass();
                // The map is wrapped as a SUCCESS result with no error and posted through the
                // manager.
                videoHistoryManager.postResult(new Result(Result.ResultState.SUCCESS, map, null));
                return;
            case 19:
                ViewModelHolder viewModelHolder = (ViewModelHolder) target;
                // The Kotlin null check throws on a null target before uploading is set to true;
                // the argument is ignored.
                Intrinsics.checkNotNullParameter(viewModelHolder, "this$0");
                viewModelHolder.uploading.setValue(Boolean.TRUE);
                return;
            case 20:
                BiEventsControl biEventsControl = (BiEventsControl) target;
                VCProto.EventsControlResponse eventsControlResponse = (VCProto.EventsControlResponse) object;
                biEventsControl.getClass();
                // A missing response, or one with a status other than 1, leaves both the in-memory
                // and the stored settings untouched.
                if (eventsControlResponse == null || eventsControlResponse.status != 1) {
                    return;
                }
                // There are three outcomes. Disabled gives an empty set; enabled with no events
                // gives null; enabled with events replaces the set's contents. For example, enable
                // true with events a and b leaves biEvents holding exactly a and b, even if it
                // held c before.
                if (eventsControlResponse.enable) {
                    String[] events = eventsControlResponse.events;
                    if (events == null || events.length == 0) {
                        biEventsControl.biEvents = null;
                    } else {
                        if (biEventsControl.biEvents == null) {
                            biEventsControl.biEvents = new HashSet();
                        }
                        biEventsControl.biEvents.clear();
                        Collections.addAll(biEventsControl.biEvents, eventsControlResponse.events);
                    }
                } else {
                    biEventsControl.biEvents = new HashSet();
                }
                biEventsControl.biEnabled = eventsControlResponse.enable;
                boolean enabled = biEventsControl.biEnabled;
                // Both values are written to the events_control preferences. A null set goes
                // through putStringSet, which SharedPreferences treats as removing
                // bi_accept_events.
                SharedPreferences sharedPreferences = biEventsControl.contextHolder.context.getSharedPreferences("events_control", 0);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("enable_bi_events", enabled);
                edit.apply();
                Set<String> set = biEventsControl.biEvents;
                SharedPreferences sharedPreferences2 = biEventsControl.contextHolder.context.getSharedPreferences("events_control", 0);
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putStringSet("bi_accept_events", set);
                edit2.apply();
                return;
            default:
                // Every type without its own case lands here, so target must be a
                // ViolationActivity. The Throwable is received but not read, and the loading
                // indicator is hidden before showMessage is called.
                ViolationActivity violationActivity = (ViolationActivity) target;
                Throwable th = (Throwable) object;
                int defaultReason = ViolationActivity.DEFAULT_REASON;
                violationActivity.hideLoading();
                violationActivity.showMessage("");
                return;
        }
    }

    @Override
    public final Object apply(Object databaseObject) {
        // Works as a function over an open SQLiteDatabase. It first clears every row of
        // log_event_dropped, then stamps last_metrics_upload_ms with the store clock's current
        // time, and returns null.
        EventStore eventStore = (EventStore) target;
        SQLiteDatabase database = (SQLiteDatabase) databaseObject;
        MetricsLogger metricsLogger = EventStore.LOGGER;
        eventStore.getClass();
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // The UPDATE has no WHERE clause, so every row of global_log_event_state gets the same
        // timestamp.
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
        return null;
    }

    /**
     * Turns content that an input method commits into a ContentInfoCompat and offers it to the
     * target View's receive-content handling. Returns true only when the view leaves nothing
     * unconsumed; false makes CommitContentConnection pass the content to the wrapped connection.
     */
    public final boolean commitInputContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        View view = (View) target;
        // Flag bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION. When it is set on
        // API 25 or later, read permission is requested first, and a failure rejects the content.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                inputContentInfoCompat.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) inputContentInfoCompat.impl.getInputContentInfo();
            // The caller's Bundle is copied rather than changed, then the platform
            // InputContentInfo is added under the androidx extra key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        InputContentInfoCompat.InfoImpl infoImpl2 = inputContentInfoCompat.impl;
        // The content URI becomes the single ClipData item, described by the info's
        // ClipDescription; the link URI and extras are set on the builder instead.
        ClipData clipData = new ClipData(inputContentInfoCompat.impl.getDescription(), new ClipData.Item(infoImpl2.getContentUri()));
        ContentInfoCompat.Builder contentInfoApi31Builder;
        if (Build.VERSION.SDK_INT >= 31) {
            // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD.
            contentInfoApi31Builder = new ContentInfoCompat.Builder(clipData, 2);
        } else {
            contentInfoApi31Builder = new ContentInfoCompat.Builder(clipData, 2);
        }
        contentInfoApi31Builder.setLinkUri(infoImpl2.getLinkUri());
        contentInfoApi31Builder.setExtras(bundle);
        // performReceiveContent returns the part of the payload that was not consumed, so a null
        // result means the view took all of it.
        return ViewCompat.performReceiveContent(view, contentInfoApi31Builder.build()) == null;
    }

    @Override
    public final void onAIHelpInitialized() {
        HomeActivity homeActivity = (HomeActivity) target;
        // The ready flag is set first, before handleIntentExtras is called.
        homeActivity.aiHelpReady = true;
        homeActivity.handleIntentExtras();
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (type) {
            case 18:
                // Collects up to 200 distinct jids that start with anchor from the ContactState
                // list in target, in list order, and emits them as one list. Input with no
                // matching jid completes without emitting. For example, 250 matching contacts emit
                // the first 200 distinct jids; a duplicate jid is skipped and does not count
                // toward the cap.
                List list = (List) target;
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ContactState contactState = (ContactState) it.next();
                    // The cap is checked before each contact is read, so the loop stops as soon as
                    // 200 jids are collected.
                    if (arrayList.size() >= 200) {
                        break;
                    } else {
                        String jid = contactState.getJid();
                        if (!TextUtils.isEmpty(jid) && jid.startsWith("anchor") && !arrayList.contains(jid)) {
                            arrayList.add(jid);
                        }
                    }
                }
                if (!arrayList.isEmpty()) {
                    ObservableEmitter contactEmitter = (ObservableEmitter) emitter;
                    contactEmitter.onNext(arrayList);
                    contactEmitter.onComplete();
                    return;
                }
                ((ObservableEmitter) emitter).onComplete();
                return;
            default:
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) target;
                analyticsTracker.getClass();
                // On devices whose manufacturer is Amazon, the id comes from the secure setting
                // advertising_id; elsewhere AdvertisingIdHelper supplies it. A null or empty id
                // emits nothing, but the stream still completes.
                String advertisingId = "Amazon".equals(Build.MANUFACTURER) ? Settings.Secure.getString(analyticsTracker.context.getContentResolver(), "advertising_id") : AdvertisingIdHelper.getAdvertisingId(analyticsTracker.context);
                if (!TextUtils.isEmpty(advertisingId)) {
                    ((ObservableEmitter) emitter).onNext(advertisingId);
                }
                ((ObservableEmitter) emitter).onComplete();
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        boolean isSuccessful;
        // Continuation for a task that yields a CrashReport. On success the report file is
        // deleted, and the result is true even if deletion failed. On failure the task's exception
        // is logged and false is returned.
        CrashReporter crashReporter = (CrashReporter) target;
        crashReporter.getClass();
        if (task.isSuccessful()) {
            CrashReport crashReport = (CrashReport) task.getResult();
            crashReport.getReportId();
            Log.isLoggable("FirebaseCrashlytics", 3);
            File file = crashReport.getFile();
            if (file.delete()) {
                file.getPath();
                Log.isLoggable("FirebaseCrashlytics", 3);
            } else {
                Log.w("FirebaseCrashlytics", "Crashlytics could not delete report file: " + file.getPath(), null);
            }
            isSuccessful = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            isSuccessful = false;
        }
        return Boolean.valueOf(isSuccessful);
    }

    @Override
    public final void subscribe(CompletableEmitter chatListener) {
        // Stores the event's message through the DAO update when there is one. Any exception from
        // the update is swallowed, so the emitter completes either way.
        Message message = ((CallEvent) target).getMessage();
        if (message != null) {
            try {
                DaoCore.daoSession.getMessageDao().update(message);
            } catch (Exception unused) {
            }
        }
        chatListener.onComplete();
    }
}
