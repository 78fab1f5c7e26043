/*
 * Runs the home screen's match start-up as a state machine, each advance() call doing the step for
 * the current state. State 1 checks call permissions; 2 waits for the main info, then fires the
 * recommend-list and free-match-count requests together; 4 passes the match count to the match
 * fragment. Every path from 4, 8 or 16 ends in state 256, where a per-second countdown runs
 * through CountdownConsumer and, at zero, requests the recommend list again. Dialog listeners, Rx
 * callbacks and ActivityTracker all call back in, so the state field decides what each call does.
 */
package com.priretec.chat.module.home;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import pub.devrel.easypermissions.EasyPermissions;
import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import appstate.ActivityTracker;

import com.facebook.w_2;
import com.google.gson.Gson;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.match.fachat.FaChatMatchFragment;
import com.priretec.chat.module.match.fachat.MatchCountViewModel;

import app.constants.PermissionConstants;


import chat.dispatch.FriendManager;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import permission.PermissionPromptDialog;

import prefs.PreferenceStore;


import recommend.RecommendDialogState;

import session.UserSession;

public final class MatchFlowManager implements ActivityTracker.Listener {
    public FragmentManager fragmentManager;
    /**
     * Cast to AppCompatActivity when the permission prompt is shown; a null context skips the
     * permission step.
     */
    public Context context;
    public StateListener listener;

    public FaChatMatchFragment matchFragment;

    /**
     * The values used are 1, 2, 4, 8, 16 and 256; advance() does nothing in 256, the final state
     * where only the countdown runs.
     */
    public int state = 1;

    /**
     * Holds the start-up requests, kept apart from the timer so that stopping the timer does not
     * cancel them.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the countdown interval and the recommend request it starts; cleared whenever the
     * countdown stops or restarts.
     */
    public final CompositeDisposable timerDisposables = new CompositeDisposable();

    /**
     * Read in state 4; a null pair or second element ends the flow without updating the match
     * count.
     */
    public Pair<VCProto.RecommendFriendListResponse, VCProto.GetMatchCountResponse> recommendData = null;
    /**
     * Seconds left before the next recommend request. Both -1 and 0 make startCountdown load the
     * rule's interval, while a positive value carries over, so a paused countdown resumes where it
     * stopped.
     */
    public int countdown = -1;
    /** Whether the loading step has asked for the main info it found missing. */
    public boolean mainInfoAwaited;

    /**
     * Registers with ActivityTracker once for this instance.
     */
    public MatchFlowManager() {
        HashSet<ActivityTracker.Listener> listeners = ActivityTracker.listeners;
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
    }

    @Override
    public final void onActive() {
        // The timer only restarts once the flow has reached its final state.
        if (state == 256) {
            startCountdown();
        }
    }

    @Override
    public final void onInactive() {
        // Stops the ticks but keeps countdown, so onActive resumes from the seconds left.
        timerDisposables.clear();
    }

    /** Moves the match flow on to its next step. */
    public final void advance() {
        if (state == 1) {
            // Set before any nested advance() call, so each of those calls runs the state 2 step
            // rather than repeating this one.
            state = 2;

            if (context != null) {
                String[] permissions = PermissionConstants.CALL_PERMISSIONS;
                if (!EasyPermissions.hasPermissions(context, permissions)) {
                    // The prompt dialog appears only the first time permissions are missing; later
                    // runs ask the system directly and go on without waiting for the answer.
                    if (!PreferenceStore.getInstance().getBoolean("permission_prompt")) {
                        PreferenceStore.getInstance().putBoolean("permission_prompt", true);
                        FragmentActivity activity = (AppCompatActivity) context;
                        PermissionPromptDialog dialog = new PermissionPromptDialog();
                        try {
                            // An exception from show() moves the flow on, and the callback is
                            // attached either way.
                            dialog.show(activity.getSupportFragmentManager(), PermissionPromptDialog.class.getName());
                        } catch (Exception e) {
                            advance();
                        }
                        dialog.dismissListener = new nd.a_2(this, 1);
                    } else {
                        EasyPermissions.requestPermissions((Activity) context, null, 0, permissions);
                        advance();
                    }
                } else {
                    advance();
                }
            } else {
                // With no context the permission step is skipped.
                advance();
            }
        } else if (state == 2) {
            // Home can start before the main info, with the rule below, has come after a sign-in:
            // the step waits for it once.
            if (UserSession.getInstance().mainInfo == null && !mainInfoAwaited) {
                // Set before the request, so the callback's advance() takes the path below even if
                // the main info is still null.
                mainInfoAwaited = true;
                UserSession.getInstance().requestMainInfo(info -> advance());
                return;
            }
            // Set before the requests, so their callbacks, RetryErrorConsumer among them, find
            // state 16.
            state = 16;
            FriendManager helper = FriendManager.getInstance();
            boolean canFetchRecommend = false;
            VCProto.MainInfoResponse mainInfo = UserSession.getInstance().mainInfo;
            // Without a rule, canFetchRecommend stays false and no recommend request is made.
            if (mainInfo != null && mainInfo.rule != null) {
                // The first rule the server sends starts the record the dialogs count in.
                if (!PreferenceStore.getInstance().contains("friend_recommend_info")) {
                    PreferenceStore.getInstance().putString("friend_recommend_info", new Gson().toJson(new RecommendDialogState()));
                }
                // A stored value that Gson cannot read leaves canFetchRecommend false.
                try {
                    String json = PreferenceStore.getInstance().getString("friend_recommend_info");
                    RecommendDialogState storage = new Gson().fromJson(json, RecommendDialogState.class);
                    // All three must hold: status is not -3, fewer dialogs have been shown than
                    // rule.count, and more than intervalTime seconds have passed since
                    // lastRequestTime. Example: intervalTime 600 needs over 600000 ms; because of
                    // abs, a lastRequestTime later than now also counts by its distance.
                    if (storage != null && storage.status != -3 && storage.dialogShowCount < mainInfo.rule.count
                            && Math.abs(System.currentTimeMillis() - storage.lastRequestTime)
                                    > TimeUnit.SECONDS.toMillis(mainInfo.rule.intervalTime)) {
                        canFetchRecommend = true;
                    }
                } catch (Exception e) {
                }
            }
            Observable recommendSource;
            if (canFetchRecommend) {
                Observable recommendRequest = helper.requestRecommendList();
                recommendSource = recommendRequest.onErrorReturn(new payment.CallbackAdapter(this, 1));
            } else {
                // Rather than making a request, this side emits a response with status -1, so the
                // zip below still gets one value from it.
                VCProto.RecommendFriendListResponse response = new VCProto.RecommendFriendListResponse();
                response.status = -1;
                recommendSource = Observable.just(response);
            }
            Observable countRequest = ApiProvider.requestFreeMatchCount();
            Observable countSource = countRequest.map(new com.priretec.chat.module.api.f_2(4));
            // zip pairs the first value of each side; onErrorReturn on each side turns a failed
            // request into a value, so one failure does not end the pair.
            Observable zipped = Observable.zip(recommendSource, countSource.onErrorReturn(new remoteconfig.ConfigActionFunction(this, 4)), new w_2(19));
            Observable handled = zipped.map(new com.priretec.chat.module.api.i_2(this, 3));
            // onTerminateDetach drops references to the chain once it ends; the work runs on io
            // and results arrive on the main thread.
            Disposable disposable = handled.onTerminateDetach()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new app.ime.TaskDispatcher(this, 11), new RetryErrorConsumer(this), Functions.EMPTY_ACTION);
            // Kept in disposables, not timerDisposables, so startCountdown and onInactive leave it
            // running.
            disposables.add(disposable);
        } else if (state == 4) {
            Pair<VCProto.RecommendFriendListResponse, VCProto.GetMatchCountResponse> result = recommendData;
            Object second;
            // Each early exit still ends in state 256 with the countdown, so no path leaves the
            // flow in state 4.
            if (result == null || (second = result.second) == null) {
                state = 256;
                startCountdown();
                return;
            }
            VCProto.GetMatchCountResponse countResponse = (VCProto.GetMatchCountResponse) second;
            // Only status 1 counts as a usable match count.
            if (countResponse.status != 1) {
                state = 256;
                startCountdown();
                return;
            }
            FaChatMatchFragment fragment = matchFragment;
            if (fragment == null) {
                state = 256;
                startCountdown();
                return;
            }
            MatchCountViewModel viewModel = fragment.matchViewModel;
            if (viewModel != null) {
                // postValue delivers on the main thread whichever thread calls it.
                viewModel.matchCountLiveData.postValue(countResponse);
                // A default match type is loaded only if none has been set yet.
                if (fragment.matchViewModel.matchTypeLiveData.getValue() == null) {
                    fragment.matchViewModel.loadDefaultMatchType();
                }
            }
            state = 256;
            if (UserSession.getInstance().prefersFemaleMatch()) {
                matchFragment.setMatchGender("female");
            }
            startCountdown();
        } else if (state == 8 || state == 16) {
            state = 256;
            startCountdown();
        }
    }

    public final void startCountdown() {
        // Cleared first so that at most one interval runs, even when called while one is ticking.
        timerDisposables.clear();
        VCProto.MainInfoResponse response = UserSession.getInstance().mainInfo;
        // No timer starts without a rule, or when the stored dialog state is missing, unreadable
        // or has status -3, or once dialogShowCount has reached rule.count.
        if (response == null || response.rule == null) {
            return;
        }
        VCProto.RecommendFriendListRuleInfo info;
        try {
            String json = PreferenceStore.getInstance().getString("friend_recommend_info");
            RecommendDialogState storage = new Gson().fromJson(json, RecommendDialogState.class);
            if (storage == null || storage.status == -3) return;
            info = response.rule;
            if (storage.dialogShowCount >= info.count) return;
        } catch (Exception e) {
            return;
        }
        if (countdown <= 0) {
            countdown = info.intervalTime;
        }
        // An intervalTime of zero or less leaves countdown non-positive, and no timer starts.
        if (countdown <= 0) {
            return;
        }

        Scheduler scheduler = Schedulers.computation();
        // Ticks at once and then every second on the computation scheduler; values arrive on the
        // main thread.
        Observable timerSource = Observable.interval(0L, 1L, TimeUnit.SECONDS, scheduler);
        timerDisposables.add(timerSource.onTerminateDetach().subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownConsumer(this, 0), new EmptyErrorConsumer(), Functions.EMPTY_ACTION));
    }

    /**
     * Swallows timer errors so they do not reach RxJava's global error handler.
     */
    public static final class EmptyErrorConsumer implements Consumer {
        @Override
        public final void accept(Object error) throws Exception {
        }
    }

    public interface StateListener {
    }
}
