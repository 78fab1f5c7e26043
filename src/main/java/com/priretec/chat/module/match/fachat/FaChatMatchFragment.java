/*
 * Runs the random video-match page as a layer over the shared call screen. A tap moves the page
 * from NORMAL to MATCHING. A MatchController then reports a match, the page shows a connecting
 * card, and a connected call becomes the conversation. Timeouts and auto-retries are delayed
 * messages on the shared handler, and handleMessage turns codes 1005, 1006, 1008, 1009, 1010 and
 * 1011 into logging, a new match request, an auto-request or a cancel. Most exits pass through
 * cancelMatch, onCallTerminated and resetMatch, which put the page back into MATCHING for the next
 * round; stopMatching returns it to NORMAL and restores the home screen. The state lives in
 * callStateLive, and posted work checks it again before acting because the state may have moved on
 * meanwhile.
 */
package com.priretec.chat.module.match.fachat;

import io.reactivex.Observable;
import pub.devrel.easypermissions.EasyPermissions;
import io.reactivex.schedulers.Schedulers;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import prefs.PreferenceStore;
import account.AccountActions;
import app.constants.PermissionConstants;
import app.chat.core.databinding.FragmentVideoChatBinding;
import app.chat.core.databinding.FragmentVideoChatBindingImpl;
import app.databinding.HomeBinding;
import app.chat.core.databinding.MatchCardBinding;
import app.chat.core.databinding.MatchHomeBinding;
import app.chat.core.databinding.MatchProfileContentBinding;
import app.databinding.MatchSexFilterLayoutBinding;
import app.chat.core.databinding.MatchingRadarBinding;
import account.CoinWallet;
import account.PriceManager;
import session.UserSession;
import app.ui.SharedState;
import app.ui.ActivityItem;
import promo.BasePresenter;
import db.CallEntranceListener;
import entrytype.EntryType;
import app.analytics.EventReporter;
import app.call.CallMode;
import app.call.CallStats;
import app.chat.core.module.call.PriceHelper;
import app.chat.core.module.call.PriceListener;
import com.priretec.chat.module.live.present.CallPresenter;
import app.chat.core.module.call.timer.MatchCallTimer;
import app.chat.core.module.call.video.MatchAppCallback;
import app.videocall.MatchCallListener;
import app.videocall.VideoCallFragment3;
import recharge.sku.RechargeCallback;
import app.chat.core.module.feature.home.HomeEntryState;
import app.chat.core.module.match.MatchWidgetHelper;
import app.chat.core.module.match.card.CardTasks;
import app.chat.core.module.match.card.MatchHomeView;
import app.profile.card.ProfileCardPresenter;
import com.priretec.chat.module.match.fachat.AnimatorCleanupListener;
import app.chat.core.module.match.widget.CardInfoCallback;
import app.coins.CoinsAnimatorUpdater;
import app.coins.ContentTranslationListener;
import app.chat.core.module.match.widget.DelayedStatTask;
import app.chat.core.module.match.widget.FlashMatchDialog;
import app.chat.core.module.match.widget.FreeTimeObserver;
import com.priretec.chat.module.match.fachat.HangupCountdownObserver;
import app.chat.core.module.match.widget.MatchCancelObserver;
import com.priretec.chat.module.match.fachat.MatchController;
import app.chat.core.module.match.widget.MatchResetRunnable;
import app.chat.core.module.match.widget.MatchResultDialog;
import com.priretec.chat.module.match.fachat.MatchSexFilterDialog;
import com.priretec.chat.module.match.fachat.MatchSuccessDialog;
import app.chat.core.module.match.widget.ResetViewsRunnable;
import app.chat.core.module.match.widget.RevealEndListener;
import app.chat.core.module.match.widget.RevealStartListener;
import app.chat.core.module.match.widget.WidgetHiddenRunnable;
import app.chat.core.module.match.widget.cover.CoverFadeListener;
import app.chat.core.module.match.widget.cover.CoverLoadTarget;
import app.chat.core.module.match.widget.cover.MatchCoverHelper;
import com.priretec.chat.module.dialog.RatingPromptManager;
import app.chat.core.module.record.playback.RecordEvent;
import app.chat.core.module.record.playback.control.RecordErrors;
import app.chat.core.module.record.playback.control.RecordPlayback;
import app.chat.core.module.record.playback.tracker.RecordTracker;
import app.chat.core.module.status.MessageHub;
import rxerror.ErrorCallback;
import com.priretec.chat.ui.widgets.BaseWidget;
import com.priretec.chat.utility.AnimationColors;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.ResultCallback;
import app.common.code.util.OutlineHelper;
import app.host.call.api.CallNavigator;
import call.CallBlurManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.priretec.chat.R;
import co.chatsdk.core.dao.VideoHistoryInfo;
import com.trello.rxlifecycle3.LifecycleTransformer;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import app.call.RechargeHelper;
import com.google.gson.Gson;
import com.priretec.chat.MiApp;
import com.priretec.chat.model.FriendRelationship;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.activities.view.ChatEntryView;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.bi.ui.coinstore.LiveRechargeDialogFragment;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.live.view.AbsWidgetView;
import com.priretec.chat.module.live.view.CountDownView;
import com.priretec.chat.module.mlkit.module.record.model.RecordInfo;
import com.priretec.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.priretec.chat.ui.widgets.video.ExoVideoView;
import com.priretec.chat.ui.widgets.video.VideoPlayerView;
import com.priretec.chat.utility.UIHelper;

import co.chatsdk.core.dao.User;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;


import events.ConversationEvent;
import events.EventTypeFilter;
import events.LoginEventType;
import matchmodel.MatchResponse;
import anchor.AnchorStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;


public class FaChatMatchFragment extends VideoCallFragment3 implements MessageHub.Listener,
        VideoPlayerView.OnCompletionListener, VideoPlayerView.OnPreparedListener, VideoPlayerView.OnErrorListener,
        MatchController.MatchCallback {

    /**
     * Shows a blurred cover of the peer in coverContainer while connecting. It is faded out on the
     * first video frame and reset by onCoverLoaded and after connecting. onDestroy clears its
     * activity.
     */
    public MatchCoverHelper coverHelper;
    /**
     * Registered on the activity in onActivityCreated and unregistered in onDestroy. It cancels
     * the current match only while nextMatchPending is set.
     */
    public BroadcastReceiver nextMatchReceiver;
    /**
     * The exit confirmation that the close buttons or a back press open while matching. It is
     * dismissed when a match arrives, in onAcceptClicked and in stopMatching.
     */
    public ActionPanel exitDialog;
    /**
     * Wall time of the latest ICE update. 0 means none yet, so the connect result reports a zero
     * gap from ICE to connect. resetMatch clears it.
     */
    public long iceUpdateTime;
    /**
     * Milliseconds from startTime to the latest ICE update. When it is 0 or less, the connect
     * result falls back to the time since startTime.
     */
    public long iceDelayMs;
    /**
     * Wall time at which the current match request began, set when message 1006 sends a request.
     * getMatchElapsedTime measures from it.
     */
    public long matchStartTime;
    /**
     * Taken from the match response. It is sent in the rmid check once the robot video is
     * prepared.
     */
    public String rmid;
    public MatchHomeView animationHolder;
    public ProfileCardPresenter matchViewManager;
    public MatchController matchController;
    /**
     * The circular reveal over the card. The first run of startMatchingAnimation builds it, and
     * later runs start the same animator again.
     */
    public Animator revealAnimator;
    /**
     * The account-role request started after connecting. disposeRequest ends it before a new one
     * is made, on reset and on destroy.
     */
    public Disposable requestDisposable;
    public FlashMatchDialog flashDialog;
    /**
     * When the flash dialog was last shown. switchToFlash logs the time from it to the switch.
     */
    public long flashShownAt;
    /**
     * True once the match has become a flash video call; isFlashVideo reports it. Each new match
     * request from messages 1006 and 1008 clears it, as do recharge failures.
     */
    public boolean flashVideoActive;
    /**
     * Keeps the coin-reward dialog to one showing per fragment instance, whatever free-count
     * updates arrive after that.
     */
    public boolean rewardShown;
    public MatchCountViewModel matchViewModel;
    /**
     * Elapsed-realtime of the last accepted match tap, used by the two-second tap filter in
     * onClick.
     */
    public long lastClickTime;
    /**
     * The free-time countdown started for anchor peers on connect. It is disposed on reset and on
     * destroy.
     */
    public Disposable countDisposable;
    /**
     * The countdown started on connect while the skip button is disabled. It is disposed on reset
     * and on destroy.
     */
    public Disposable hangupDisposable;
    public MatchSexFilterDialog genderDialog;
    public ObjectAnimator homeFadeAnimator;
    public MatchResultDialog popupDialog;
    /**
     * Set between onStop and onStart. While it is set, resetMatch does not restart the matching
     * animation and the intro cover fade does not run.
     */
    public boolean isStopped = false;
    /**
     * Lets the first-frame cover fade run once per showing. It is cleared on pause and when the
     * page goes out of view.
     */
    public boolean introPlayed = false;
    /**
     * Gates the next-match broadcast: the receiver cancels only while this is set. Skip,
     * resetMatch and stopMatching clear it.
     */
    public boolean nextMatchPending = false;
    /** The camera the match preview uses (Camera.CameraInfo.CAMERA_FACING_FRONT by default). */
    public int cameraFacing = 1;
    /** The role of the matched peer's account, from requestAccountService. */
    public int accountRole;
    /** The gender the match asks for: "random", "male" or "female" (the filter's or the server's default). */
    public String match_type = "random";
    /**
     * Waits for the terms-of-service flag. When it changes to true, the page starts following the
     * chosen match filter, just as initViews does when the terms were already agreed. initViews
     * registers it, and the full-stop branch of onStop removes it.
     */
    public PreferenceStore.ConfigChangeListener termsListener = change -> {
        if (change != null && change.key.equals("agreed_to_terms_of_service")
                && PreferenceStore.getInstance().getBoolean("agreed_to_terms_of_service")) {
            // Tied to this fragment's lifecycle. Each filter value sets match_type and passes the
            // filter's count to the home view.
            matchViewModel.matchTypeLiveData.observe(this, filter -> {
                if (filter != null) {
                    match_type = filter.type;
                    MatchHomeView homeView = animationHolder;
                    if (homeView != null) {
                        homeView.setFilter(filter.count);
                    }
                }
            });
        }
    };
    /**
     * When the robot video load began. Both load result events report the time from it.
     */
    public long videoLoadStart = 0L;
    /**
     * The robot video's address, reported with each load result.
     */
    public String video_url = "";
    public BroadcastReceiver ringAnswerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is also registered for "com.priretec.chat.handle_match_result", which
            // onMatchConnecting broadcasts. This action check ignores it. Hang-up happens only
            // while CONNECTING or in CONVERSATION.
            if (intent != null && TextUtils.equals(intent.getAction(), "com.priretec.chat.ring_answer")
                    && (callStateLive.getValue() == CallMode.CONNECTING || callStateLive.getValue() == CallMode.CONVERSATION)) {
                // The call's details are added only when a call exists. Without one, the event
                // still goes out with the base parameters.
                Call currentCall = FaChatMatchFragment.this.call;
                Map<String, Object> params = EventReporter.buildBaseParams();
                if (currentCall != null) {
                    String phoneType = currentCall.getGPhoneType();
                    params.put("phone_source", phoneType);
                    params.put("call_sid", currentCall.getSid());
                    params.put("callee_jid", currentCall.getCallee());
                    params.put("caller_jid", currentCall.getCaller());
                    params.put("call_type", currentCall.getCallType().toString());
                }
                EventReporter.sendEvent("event_goddess_auto_answer_to_hangup", params);
                // hangUp(false) marks the end as not done by the user, unlike the match cancels,
                // which pass true.
                FaChatMatchFragment.this.hangUp(false);
            }
        }
    };
    /**
     * Callbacks of the match success dialog for a normal match. Each way out becomes a cancelMatch
     * with its own skip reason, and that cancel also starts the next round.
     */
    public MatchSuccessDialog.MatchSuccessListener dialogCallbacks = new MatchSuccessDialog.MatchSuccessListener() {
        @Override
        public void onCancel() {
            FaChatMatchFragment.this.cancelMatch("cancel");
        }

        @Override
        public void onNext() {
            FaChatMatchFragment.this.cancelMatch("click next");
        }

        @Override
        public void onTimeout() {
            FaChatMatchFragment.this.cancelMatch("wait time out");
        }

        @Override
        public void onAccept() {
            if (FaChatMatchFragment.this.call != null) {
                // The caller check compares the call's caller with the entity ID; startP2pCall
                // sends the call only for the caller and otherwise only sets the listener.
                boolean isCaller = TextUtils.equals(FaChatMatchFragment.this.call.getCaller(), androidx.appcompat.app.z_2.s().getEntityID());
                FaChatMatchFragment matchFragment = FaChatMatchFragment.this;
                matchFragment.startP2pCall(matchFragment.call, isCaller);
            }
        }
    };
    /**
     * Callbacks of the flash offer. Every way out ends the call as a user hang-up, and accepting
     * switches the match to a flash call.
     */
    public MatchSuccessDialog.MatchSuccessListener flashCallbacks = new MatchSuccessDialog.MatchSuccessListener() {
        @Override
        public void onCancel() {
            FaChatMatchFragment.this.hangUp(true);
        }

        @Override
        public void onNext() {
            FaChatMatchFragment.this.hangUp(true);
        }

        @Override
        public void onTimeout() {
            FaChatMatchFragment.this.hangUp(true);
        }

        @Override
        public void onAccept() {
            if (FaChatMatchFragment.this.call != null) {
                FaChatMatchFragment.this.acceptMatch();
            }
        }
    };

    /**
     * Hands the current state to its observers again, so the page's views follow it after the
     * match tab comes back (BottomBar).
     */
    public final void applyMatchState(androidx.lifecycle.MutableLiveData<CallMode> state) {
        // LiveData counts setting the same value as a new version, so every active observer runs
        // again with the current state.
        state.setValue(state.getValue());
    }

    /** Starts the local camera preview in the page's local container with the given facing. */
    public void startPreview(int facing) {
        // The facing is stored and the blur manager prepared first. The local view is attached
        // only when the match binding exists, so a call before onViewCreated only records the
        // facing.
        cameraFacing = facing;
        CallBlurManager.instance.prepare();
        if (binding != null) {
            CallBlurManager.instance.attachLocalView(binding.localVideoContainer, false);
        }
    }

    /** Sets the gender the next match asks for, as the gender dialog's choice does. */
    public void setMatchGender(String gender) {
        match_type = gender;
    }

    /**
     * The state always starts as NORMAL. The account falls back to UserSession.getCurrentJid() when
     * androidx.appcompat.app.z_2.s() returns null.
     */
    public static FaChatMatchFragment newInstance() {
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_CONVER_STATE", CallMode.NORMAL);
        if (androidx.appcompat.app.z_2.s() != null) {
            args.putString("EXTRA_ACCOUNT", androidx.appcompat.app.z_2.s().getEntityID());
        } else {
            args.putString("EXTRA_ACCOUNT", UserSession.getCurrentJid());
        }
        FaChatMatchFragment fragment = new FaChatMatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onMatchVideoFinished() {
        // Same as onVideoChatOver: message 1006 with source match_videochat_over asks for the next
        // match.
        Handler handler2 = this.handler;
        handler2.sendMessage(handler2.obtainMessage(1006, "match_videochat_over"));
    }

    @Override
    public boolean isFlashVideo() {
        return flashVideoActive;
    }

    /**
     * Does nothing when no request was made. Once the request is disposed, its role callback no
     * longer runs.
     */
    public final void disposeRequest() {
        Disposable disposable = this.requestDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onAcceptClicked() {
        // An open exit dialog is closed first so it does not stay over the accept flow.
        BaseWidget dialog = exitDialog;
        if (dialog != null && dialog.isShowing()) {
            exitDialog.dismiss();
        }
        // With the accept step enabled, the card info is fetched first and CardInfoCallback
        // continues from there. Otherwise the match is accepted at once, which switches it to a
        // flash call.
        if (shouldShowAcceptStep()) {
            ApiProvider.requestCardInfo(getLifecycleProvider(), targetJid, new CardInfoCallback(this, false));
        } else {
            acceptMatch();
        }
    }

    public long getMatchElapsedTime() {
        // Example: a match started at 1,000,000 ms and read at 1,012,500 ms gives 12,500 ms.
        // Before any match, matchStartTime is 0, so the result is the whole wall-clock time.
        return System.currentTimeMillis() - matchStartTime;
    }

    public final View findChatEntryView() {
        // Searches only the direct ConstraintLayout children of the call screen's root and returns
        // that layout, not the ChatEntryView inside it. It returns null when the root is absent or
        // no child holds an entry, and lookup errors are printed and also give null.
        if (getActivityContainer() == null) {
            return null;
        }
        try {
            int childCount = getActivityContainer().getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = getActivityContainer().getChildAt(i);
                if (childAt instanceof ConstraintLayout) {
                    for (int j = 0; j < ((ConstraintLayout) childAt).getChildCount(); j++) {
                        if (((ConstraintLayout) childAt).getChildAt(j) instanceof ChatEntryView) {
                            return childAt;
                        }
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    public final void clearMatchViews() {
        // In a conversation the card goes away. If the success dialog is up, the card is removed
        // at once; otherwise the content slides up 200 px and fades over 400 ms and is removed 600
        // ms later.
        if (callStateLive.getValue() == CallMode.CONVERSATION) {
            Fragment matchSuccessDialog = this.matchDialog;
            if (matchSuccessDialog != null && matchSuccessDialog.isAdded()) {
                binding.matchContainer.removeAllViews();
                this.matchViewManager.release();
            } else {
                MatchProfileContentBinding profileContentBinding = this.matchViewManager.contentBinding;
                if (profileContentBinding != null) {
                    profileContentBinding.contentLayout.animate().alpha(0.0f).translationY(-200.0f).setDuration(400L).start();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because a stop or reset within the 600 ms may have left
                        // the conversation, and then the views stay for the new state.
                        if (callStateLive.getValue() == CallMode.CONVERSATION) {
                            binding.matchContainer.removeAllViews();
                            matchViewManager.release();
                        }
                    }
                }, 600L);
            }
        } else {
            // Outside a conversation the card root is set to GONE and removed at once, with no
            // animation.
            ViewDataBinding profileCardBinding = this.matchViewManager.cardBinding;
            if (profileCardBinding != null) {
                profileCardBinding.getRoot().setVisibility(8);
            }
            binding.matchContainer.removeAllViews();
            this.matchViewManager.release();
        }
    }

    @Override
    public void onCallAborted() {
        super.onCallAborted();
        // Entering the connecting stage swaps timeouts. The 15 s connecting timeout 1011 from
        // onMatched is removed and the 15 s connect timeout 1009 starts; onUpdateIce later
        // replaces 1009 with 1010.
        this.handler.removeMessages(1011);
        handler.sendMessageDelayed(handler.obtainMessage(1009), 15000L);
        // The display is forced to FULL for the connecting card.
        setDisplayMode(displayMode = CallDisplayMode.FULL);
        // A match was found: the matching views a reset for the next round showed go away.
        setMatchingViewsVisible(false);
        // The connecting card is built only when no success dialog exists; when one exists, the
        // dialog stands in for it.
        if (this.matchDialog == null) {
            ProfileCardPresenter cardPresenter = this.matchViewManager;
            String region = this.matchController.region;
            // The radar fades out over 300 ms while the newly inflated profile content slides from
            // -200 px into place over the same time.
            cardPresenter.radarBinding.getRoot().animate().alpha(0.0F).setDuration(300L).start();
            LayoutInflater inflater = LayoutInflater.from(cardPresenter.context);
            FrameLayout cardContainer = cardPresenter.cardBinding.cardContainer;
            (cardPresenter.contentBinding = (MatchProfileContentBinding) DataBindingUtil.inflate(inflater, R.layout.match_profile_content,
                    cardContainer, true)).contentLayout.setTranslationY(-200.0F);
            cardPresenter.contentBinding.contentLayout.animate().setDuration(300L).translationY(0.0F).start();
            cardPresenter.contentBinding.progressView.setVisibility(0);
            cardPresenter.contentBinding.progressView.showInnerPadding();
            cardPresenter.contentBinding.progressView.changeProgressBg(2131232367);
            // Each delayed step runs on the presenter's handler. onDestroy clears that handler, so
            // pending steps are dropped.
            cardPresenter.handler.postDelayed(() -> cardPresenter.onContentShown(), 300L);
            cardPresenter.bindProfile();
            VCProto.MainInfoResponse response = UserSession.getInstance().mainInfo;
            // The region line shows only when the server enables it and the controller holds a
            // non-empty region.
            if (response != null && response.enableShowMatchRegion && !TextUtils.isEmpty(region)) {
                cardPresenter.contentBinding.regionText.setText(region);
                cardPresenter.contentBinding.regionText.setVisibility(0);
            } else {
                cardPresenter.contentBinding.regionText.setVisibility(8);
            }
            cardPresenter.contentBinding.cancelButton.setOnClickListener(view -> cardPresenter.onCancelClicked(view));
            // If 5 s pass without a connect, the presenter's onSlowMatch runs.
            cardPresenter.handler.postDelayed(() -> cardPresenter.onSlowMatch(), 5000L);
            // The animator is created once per presenter and reused. It runs from 0 to 0.8 over 5
            // s; onCallConnected ends it and sets the progress to 0.98.
            if (cardPresenter.progressAnimator == null) {
                (cardPresenter.progressAnimator = ValueAnimator.ofFloat(0.0F, 0.8F)).setDuration(5000L);
                cardPresenter.progressAnimator.addUpdateListener(animation -> cardPresenter.onProgressUpdate(animation));
                cardPresenter.progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            }
            cardPresenter.progressAnimator.start();
            binding.remoteVideoContainer.setVisibility(8);
            // The blurred cover is shown only while connecting or matching. The placeholder image
            // appears first, and CoverLoadTarget takes the loaded image.
            if (callStateLive.getValue() == CallMode.CONNECTING || callStateLive.getValue() == CallMode.MATCHING) {
                MatchCoverHelper helper = this.coverHelper;
                ViewGroup parent = binding.coverContainer;
                UserProfile userProfile = this.userProfile;
                String coverUrl = userProfile == null ? "" : UserSession.getCoverUrl(userProfile);
                if (UIHelper.isValidActivity(helper.activity)) {
                    helper.coverImage.setImageResource(2131232355);
                    ImageBindingAdapter.loadBlurred(helper.activity, coverUrl, 80, new CoverLoadTarget(helper));
                    // addView throws for a view that already has a parent, so the cover image is
                    // added only once across rounds.
                    if (helper.coverImage.getParent() == null) {
                        parent.addView(helper.coverImage);
                    }
                }
            }
        }
        if (UIHelper.isValidActivity(getActivity())) {
            // Local listeners hear that a match result is in; the ring-answer receiver here
            // filters this action out.
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("com.priretec.chat.handle_match_result"));
        }
        String peerJid = getPeerJid();
        String matchType = match_type;
        boolean robotTarget = robot;
        boolean aliveTarget = alive;
        long matchElapsedTime = getMatchElapsedTime();
        Map<String, Object> param = EventReporter.buildBaseParams();
        SimpleArrayMap<String, Object> arrayMap = (SimpleArrayMap<String, Object>) param;
        // Reports the connect event with the peer, the chosen gender, the robot and alive flags,
        // the friend state and the time since the match started.
        OutlineHelper.putTwoEntries(arrayMap, "target_jid", peerJid, peerJid, "is_goddess");
        arrayMap.put("match_type", matchType);
        arrayMap.put("is_robot", robotTarget);
        arrayMap.put("is_alive", aliveTarget);
        OutlineHelper.putTwoEntries(arrayMap, "friend_state", UIHelper.isFriend(peerJid) ? "friend" : "noFriend",
                matchElapsedTime, "match_time");
        EventReporter.sendEvent("event_matching_videochat_connect", param);
    }

    public final void hideHomeEntry() {
        // On the home activity the bottom bar fades from 1 to 0 over 800 ms and is hidden when the
        // fade ends. Elsewhere only the shared entry state changes.
        FragmentActivity activity = getActivity();
        boolean isHome = activity instanceof HomeActivity;
        BasePresenter entryView = null;
        if (isHome) {
            final HomeActivity homeActivity = (HomeActivity) activity;
            // The fade is built once and reused, so it keeps the bottom bar it captured on the
            // first run.
            if (this.homeFadeAnimator == null) {
                ViewDataBinding homeBinding = homeActivity.binding;
                this.homeFadeAnimator = AnimationColors.fadeAnimator(homeBinding != null ? ((HomeBinding) homeBinding).bottomBar : null,
                        800, new AccelerateDecelerateInterpolator(), new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        homeActivity.setBottomBarVisible(false);
                        HomeEntryState.getInstance().visible = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                }, 1.0f, 0.0f);
            }
            AnimationColors.together(new Animator[]{this.homeFadeAnimator}).start();
        }
        // 8 matches View.GONE; stopMatching sets the value back to 0 and shows the main entry
        // again.
        SharedState.entryVisibility = 8;
        ActivityItem controller = SharedState.activityItem;
        if (controller != null) {
            entryView = controller.getEntry(EntryType.ENTRY_TYPE_MAIN);
        }
        if (entryView != null) {
            entryView.hide();
        }
    }

    @Override
    public void onCallConnected() {
        // Only a connect while CONNECTING with a valid activity is handled; any other call does
        // nothing.
        if (callStateLive.getValue() == CallMode.CONNECTING && UIHelper.isValidActivity(getActivity())) {
            // Marks the connect wait as over.
            this.sessionActive.set(false);
            ProfileCardPresenter cardPresenter = this.matchViewManager;
            if (cardPresenter != null && cardPresenter.contentBinding != null) {
                ValueAnimator progressAnimator = cardPresenter.progressAnimator;
                if (progressAnimator != null) {
                    progressAnimator.end();
                    cardPresenter.contentBinding.cancelButton.setVisibility(8);
                    cardPresenter.contentBinding.progressView.setProgress(0.98F);
                }
            }
            // Lowers the free-match count by one in the held response object, never below zero.
            // Because setValue is not called, observers of matchCountLiveData are not told.
            // Example: 3 left becomes 2, and 0 stays 0.
            VCProto.GetMatchCountResponse count = this.matchViewModel.matchCountLiveData.getValue();
            String str = "reduce free match count " + count;
            if (count != null) {
                int surplusCount = count.surplusCount;
                if (surplusCount > 0) {
                    surplusCount--;
                    count.surplusCount = surplusCount;
                }
            }
            // When the controls are not already padded under the status bar, a spacer of the inset
            // height keeps them below it.
            int statBarHeight = UIHelper.getInsetStatusBarHeight(getActivity());
            if (binding.callControls.contentRoot.getPaddingTop() < statBarHeight) {
                ViewGroup.LayoutParams layoutParams = binding.callControls.statusBarSpace.getLayoutParams();
                layoutParams.height = statBarHeight;
                binding.callControls.statusBarSpace.setLayoutParams(layoutParams);
            }
            // super runs after the card and the count are settled, and before the timings and
            // timers below.
            super.onCallConnected();
            // Example: startTime 0, the last ICE update at 3,000 ms and the connect at 5,000 ms
            // give 5,000 ms total, 3,000 ms to ICE and 2,000 ms from ICE to connect. With no ICE
            // update, the middle value falls back to the total and the last is 0.
            long iceDelay = this.iceUpdateTime > 0L ? System.currentTimeMillis() - this.iceUpdateTime : 0L;
            long iceDelay2 = System.currentTimeMillis() - this.startTime;
            long ice = this.iceDelayMs;
            EventReporter.logMatchingVideochatConnectResult(iceDelay2, ice <= 0L ? System.currentTimeMillis() - this.startTime : ice,
                    iceDelay, getPeerJid(), match_type, true, "", robot, alive);
            // The connect and anchor-connect timeouts are no longer needed once connected.
            handler.removeMessages(1009);
            handler.removeMessages(1010);
            this.matchSource = "match";
            // The presenter takes the chosen gender as its match mode.
            this.presenter.matchMode = getMatchMode();
            // The account refreshes 1.5 s later. After 200 ms, when the success dialog below is
            // gone, the cover is reset and the display laid out again.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    UserSession.getInstance().refreshAccount((ResultCallback) null);
                }
            }, 1500L);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    coverHelper.reset();
                    applyDisplayLayout(displayMode);
                }
            }, 200L);
            clearMatchViews();
            Fragment matchSuccessDialog = this.matchDialog;
            if (matchSuccessDialog != null && matchSuccessDialog.isAdded()) {
                this.matchDialog.dismissAllowingStateLoss();
                this.matchDialog = null;
            }
            // Any earlier role request is disposed first, so only one response can write
            // accountRole.
            if (getArguments() != null && UIHelper.isAnchor(getPeerJid())) {
                // Disposes any earlier role request before the peer's account is queried.
                disposeRequest();
                this.requestDisposable = ImageBindingAdapter.subscribe(ApiProvider.requestAccountService(RequestParams.create()
                        .put("targetJid", new String[]{getPeerJid()}).put("action", Integer.valueOf(AccountActions.QUERY))),
                        roleResponse -> {
                            if (roleResponse != null) {
                                VCProto.AccountInfo[] accountInfo = roleResponse.accountInfo;
                                if (accountInfo != null && accountInfo.length > 0) {
                                    VCProto.AccountInfo info = accountInfo[0];
                                    if (info != null) {
                                        accountRole = info.role;
                                    }
                                }
                            }
                        }, new ErrorCallback());
            }
            // Anchor peers get a free-time badge, with its background chosen by layout direction.
            // They also get a countdown of matchInfo.remainingTime ticks, or 20 without match
            // info; intervalRange(0, 20, 0, 1 s) emits 0 to 19, one per second, starting at once.
            if (UIHelper.isAnchor(this.targetJid)) {
                binding.callControls.freeTimeBadge.setVisibility(0);
                if (DensityUtils.isRtl()) {
                    binding.callControls.freeTimeBadge.setBackgroundResource(2131232605);
                } else {
                    binding.callControls.freeTimeBadge.setBackgroundResource(2131232604);
                }
                VCProto.MatchInfo matchInfo = UserSession.getMatchInfo();
                Observable<Long> timer = Observable.intervalRange(0L, matchInfo != null ? matchInfo.remainingTime : 20, 0L, 1L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                FreeTimeObserver freeTimeObserver = new FreeTimeObserver(this);
                timer.subscribe(freeTimeObserver);
                this.countDisposable = freeTimeObserver;
            } else {
                binding.callControls.freeTimeBadge.setVisibility(8);
            }
            binding.callControls.giftButton.setVisibility(8);
            binding.callControls.switchButton.setVisibility(8);
            binding.callControls.skipButton.setVisibility(0);
            binding.callControls.skipButton.setOnClickListener(this);
            VeegoProto.VeegoInfoResponse info = UserSession.getInstance().getVeegoInfo();
            // The skip button shows but is disabled, and a countdown of userShowHangupTimes ticks
            // runs to HangupCountdownObserver. Without Veego info the count is 6, which emits 0 to
            // 5 over about five seconds.
            Observable<Long> hangupTimer = Observable.intervalRange(0L, info != null ? info.userShowHangupTimes : 6, 0L, 1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            HangupCountdownObserver hangupObserver = new HangupCountdownObserver(this);
            hangupTimer.subscribe(hangupObserver);
            this.hangupDisposable = hangupObserver;
            binding.callControls.skipButton.setEnabled(false);
            // The call is recorded only when the peer is an anchor and this user is not.
            if (UIHelper.isAnchor(this.targetJid) && !UserSession.isAnchor()) {
                CallStats.recordCall(this.targetJid, UIHelper.getRoot(getContext()), sourceTag);
            }
        }
    }

    public boolean shouldShowAcceptStep() {
        VCProto.MatchInfo matchInfo = UserSession.getMatchInfo();
        if (matchInfo != null) {
            String.valueOf(matchInfo.isShowAcceptStep);
        }
        String str = this.targetJid;
        // True only with match info present, its accept-step flag set and a non-empty targetJid.
        // Example: the flag on but no matched target yet gives false.
        return matchInfo != null && matchInfo.isShowAcceptStep && !TextUtils.isEmpty(str);
    }

    @Override
    public CallEntranceListener createChatDao() {
        // The entrance listener for activity entries during a call. A picked prop is looked up and
        // logged, then sent as a gift if found. An entry that shows outside a conversation is
        // removed at once.
        return new CallEntranceListener() {
            @Override
            public void onPropSelected(String target) {
                VCProto.VPBProp prop = CallStats.findProp(target);
                EventReporter.logActivitySuspendClick(prop, "video", getPeerJid());
                if (prop != null) {
                    FaChatMatchFragment.this.sendProp(prop, "activity_entrance");
                }
            }

            @Override
            public void onShow() {
                if (callStateLive.getValue() != CallMode.CONVERSATION) {
                    View view = FaChatMatchFragment.this.findChatEntryView();
                    if (view != null) {
                        FaChatMatchFragment.this.hideAndRemoveView(view);
                    }
                }
            }

            @Override
            public void onHide() {
            }

            @Override
            public int getType() {
                return 0;
            }
        };
    }

    public final boolean checkCoinsForMatch(String str, String source) {
        // Returns true only when a recharge is needed, and the caller then stops. An invalid
        // activity or a free match still left both return false, so the match goes on without a
        // coin check.
        if (!UIHelper.isValidActivity(getActivity())) {
            return false;
        }
        MatchCountViewModel viewModel = this.matchViewModel;
        if (viewModel != null && viewModel.getSurplusCount() > 0) {
            return false;
        }
        // A free call, or CallStats.isCoinsEnough passing for the price of this gender, skips the
        // recharge. Example: no free call and isCoinsEnough(price) false give true, and the
        // recharge dialog opens 200 ms later.
        int price = matchConfig.getPrice(str);
        boolean needRecharge = !(UserSession.getInstance().isFreeCallAvailable() ? true : CallStats.isCoinsEnough(price));
        if (needRecharge) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FaChatMatchFragment.this.showRechargeDialog(str, source);
                }
            }, 200L);
        }
        return needRecharge;
    }

    public final void startMatchingAnimation() {
        // The profile is cleared, and a new card binding replaces the old one, inflated invisible.
        // The previous card's cleanup runs on the presenter's handler one second later.
        ProfileCardPresenter presenterCard = this.matchViewManager;
        presenterCard.profile = null;
        FrameLayout container = binding.matchContainer;
        MatchCardBinding oldCardBinding = presenterCard.cardBinding;
        (presenterCard.cardBinding = (MatchCardBinding) DataBindingUtil.inflate(LayoutInflater.from(presenterCard.context),
                R.layout.match_card, container, true)).getRoot().setVisibility(4);
        if (oldCardBinding != null) {
            presenterCard.handler.postDelayed(CardTasks.CLEANUP, 1000L);
        }
        // After 200 ms the card's content is replaced by the radar for the chosen gender. The tip
        // rises 400 px into place and the background fades in, both over 300 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ProfileCardPresenter cardPresenter = matchViewManager;
                String gender = match_type;
                cardPresenter.cardBinding.cardContainer.removeAllViews();
                (cardPresenter.radarBinding = (MatchingRadarBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(cardPresenter.context), R.layout.matching_radar, cardPresenter.cardBinding.cardContainer,
                        true)).radarView.changeVisibility(0);
                cardPresenter.radarBinding.avatarView.setSex(gender);
                cardPresenter.radarBinding.avatarView.startAnim();
                UserProfile userProfile = UserSession.getInstance().profile;
                cardPresenter.radarBinding.tipText.changeTextColor(-1);
                cardPresenter.radarBinding.tipText.changeTextSize(16);
                cardPresenter.radarBinding.tipText.changeTextStyle(Typeface.DEFAULT_BOLD);
                cardPresenter.radarBinding.tipText.setAlpha(0.0F);
                cardPresenter.radarBinding.tipText.setTranslationY(400.0F);
                cardPresenter.radarBinding.tipText.animate().alpha(1.0F).translationY(0.0F).setDuration(300L).start();
                cardPresenter.radarBinding.bgView.setAlpha(0.0F);
                cardPresenter.radarBinding.bgView.animate().alpha(1.0F).setDuration(300L).start();
                cardPresenter.radarBinding.closeButton.setOnClickListener(view -> cardPresenter.onCloseClicked(view));
            }
        }, 200L);
        // Posted to the card root so it runs after layout. The reveal is built once and grows from
        // the screen centre to the screen diagonal over 800 ms: a 1080 by 1920 screen gives centre
        // 540, 960 and radius about 2203. A detached view leaves it null, and the matching views
        // are cleared instead; a built reveal is reused and hides the home entry each time it
        // starts.
        this.matchViewManager.getRootView().post(() -> {
            try {
                if (revealAnimator == null) {
                    View view = matchViewManager.getRootView();
                    int screenHeight = DensityUtils.getScreenHeight();
                    int screenWidth = DensityUtils.getScreenWidth();
                    float maxRadius = (float) Math.hypot(screenHeight, screenWidth);
                    int cx = screenWidth / 2;
                    int cy = screenHeight / 2;
                    Animator animator;
                    if (!view.isAttachedToWindow()) {
                        animator = null;
                    } else {
                        animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0.0F, maxRadius);
                        animator.setDuration(800L);
                        animator.addListener(new RevealStartListener(this));
                        animator.addListener(new RevealEndListener(this, view));
                    }
                    revealAnimator = animator;
                }
                if (revealAnimator != null) {
                    revealAnimator.start();
                    hideHomeEntry();
                } else {
                    clearMatchingViews();
                }
            } catch (Exception e) {
                clearMatchingViews();
            }
        });
    }

    public final void handleMatchEnd() {
        // The next match request waits for the account refresh. A free (special) call first shows
        // the result dialog, and the request goes out only when that dialog is dismissed.
        UserSession.getInstance().refreshAccount(info -> {
            if (isSpecialCall()) {
                showMatchResultDialog((DialogInterface.OnDismissListener) dialog -> {
                    popupDialog = null;
                    Handler matchHandler = this.handler;
                    matchHandler.sendMessage(matchHandler.obtainMessage(1006, "match_videochat_over"));
                });
            } else {
                Handler matchHandler = this.handler;
                matchHandler.sendMessage(matchHandler.obtainMessage(1006, "match_videochat_over"));
            }
        });
    }

    public final void startFlashVideo() {
        // Turns the current match into a flash video. The record keeps its first video start time
        // and takes call type 2, and the presenter's per-minute tick, message 2, restarts one
        // minute from now.
        flashVideoActive = true;
        if (getCallRecord().getVideoStartTime() == 0L) {
            getCallRecord().setVideoStartTime(System.currentTimeMillis());
        }
        getCallRecord().setCallType(2);
        CallPresenter timer = presenter;
        timer.handler.removeMessages(2);
        timer.callStartTime = System.currentTimeMillis();
        timer.handler.sendEmptyMessageDelayed(2, TimeUnit.MINUTES.toMillis(1L));
        Call currentCall = call;
        if (currentCall != null) {
            currentCall.setSourceType("flash_video");
        }
        // With a free call, the on-screen countdown starts from the server's free time, 60 s by
        // default: 60 × 1000 = 60,000 ms.
        if (UserSession.getInstance().isFreeCallAvailable()) {
            CountDownView countDownView = binding.freeCountDown;
            VCProto.MainInfoResponse mainInfo = UserSession.getInstance().mainInfo;
            countDownView.start((mainInfo == null ? 60 : mainInfo.userFreeCallTime) * 1000);
        }
    }

    @Override
    public CallPresenter createPresenter() {
        // MatchFilterTimer is the presenter, so its onTick decides the per-minute charging
        // reports.
        return new MatchFilterTimer(getActivity(), this);
    }

    public final void clearMatchingViews() {
        // After 400 ms, and only if still MATCHING, the local preview is removed along with every
        // match-container child except the card root. The loop runs backwards so a removal does
        // not shift the children not yet visited.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callStateLive.getValue() == CallMode.MATCHING) {
                    binding.localVideoContainer.removeAllViews();
                    View cardView = matchViewManager.getRootView();
                    for (int i = binding.matchContainer.getChildCount() - 1; i >= 0; i--) {
                        View childView = binding.matchContainer.getChildAt(i);
                        if (cardView != childView) {
                            binding.matchContainer.removeView(childView);
                        }
                    }
                }
            }
        }, 400L);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Every code returns true. 1005 logs the search timeout, 1006 starts a match request, 1008
        // repeats the request every 20 s, 1009 and 1010 cancel a match that did not connect, and
        // 1011 cancels a stuck connect and starts over.
        int what = message.what;
        String friendState = "friend";
        switch (what) {
            case 1005:
                // The overtime event goes out only outside NORMAL, while the skip-guide event
                // always goes out.
                if (callStateLive.getValue() != CallMode.NORMAL) {
                    EventReporter.logRawEvent("event_match_over_time");
                }
                EventReporter.logGenericEvent("event_matching_time_out_skip_guide", "match_type", match_type);
                break;
            case 1006: {
                // The message object is the request's source. The page event reports it with the
                // time and whether the coins suffice (true for a free call or an invalid
                // activity), even when no request follows.
                String source = (String) message.obj;
                long matchTime = System.currentTimeMillis();
                String matchType = match_type;
                boolean coinsEnough;
                if (UIHelper.isValidActivity(getActivity())) {
                    int price = getMatchPrice();
                    if (!UserSession.getInstance().isFreeCallAvailable()) {
                        coinsEnough = CallStats.isCoinsEnough(price);
                    } else {
                        coinsEnough = true;
                    }
                } else {
                    coinsEnough = true;
                }
                Map<String, Object> param = EventReporter.buildBaseParams();
                param.put("match_type", matchType);
                param.put("source", source);
                param.put("match_time", matchTime);
                param.put("coins_enough", coinsEnough);
                EventReporter.sendEvent("event_matching_process_page", param);
                // A request follows only while MATCHING with a valid activity and no recharge
                // needed. checkCoinsForMatch may open the recharge dialog, and a successful
                // recharge there sends 1006 again.
                if (callStateLive.getValue() == CallMode.MATCHING && UIHelper.isValidActivity(getActivity())
                        && !checkCoinsForMatch(match_type, source)) {
                    this.matchSkipped = false;
                    this.flashVideoActive = false;
                    // Timers restart with each request: 1005 after 15 s and the auto-request 1008
                    // after 20 s. onMatchResult removes both when a result arrives.
                    handler.removeMessages(1011);
                    this.matchStartTime = System.currentTimeMillis();
                    handler.removeMessages(1005);
                    sendDelayedMessage(1005, 15000);
                    handler.removeMessages(1008);
                    sendDelayedMessage(1008, 20000);
                    MatchController controller = this.matchController;
                    controller.filterType = match_type;
                    controller.matchStartTime = System.currentTimeMillis();
                    // The controller's match info gets this user's gender and country, empty
                    // without a user, and the chosen gender as the target. All of it rides on
                    // event_start_match.
                    User user = androidx.appcompat.app.z_2.s();
                    controller.matchInfo.put("user_gender", user != null ? user.getGenderStr() : "");
                    controller.matchInfo.put("user_country", user != null ? user.getCountryCode() : "");
                    controller.matchInfo.put("target_gender", controller.filterType);
                    Map<String, String> matchParams = controller.matchInfo;
                    Map<String, Object> param2 = EventReporter.buildBaseParams();
                    String userTime = DensityUtils.formatTime(System.currentTimeMillis());
                    param2.put("user_time", userTime);
                    if (matchParams != null) {
                        param2.putAll(matchParams);
                    }
                    EventReporter.sendEvent("event_start_match", param2);
                    // The match-result subscription is made once per controller and kept across
                    // requests; onDestroy disposes it.
                    if (controller.eventDisposable == null) {
                        Observable events = androidx.appcompat.app.z_2.y().sourceOnMain();
                        LoginEventType type = LoginEventType.MatchResult;
                        controller.eventDisposable = events.filter(new EventTypeFilter(type))
                                .subscribe((Consumer<ConversationEvent>) event -> controller.onMatchEvent(event));
                    }
                    controller.requestMatch();
                    // Mode 3 marks the call type as matching, as matchConfig's field describes.
                    matchConfig.setMode(3);
                }
                break;
            }
            case 1008:
                handler.removeMessages(1011);
                handler.removeMessages(1008);
                // Unless a recharge is needed, the next 1008 is scheduled 20 s out and a fresh
                // request goes out with the skip and flash flags cleared. A recharge need ends the
                // loop, because 1008 was already removed above.
                if (checkCoinsForMatch(this.match_type, this.sourceTag)) {
                    break;
                }
                sendDelayedMessage(1008, 20000);
                EventReporter.logRawEvent("event_auto_match");
                this.matchViewManager.profile = null;
                this.matchSkipped = false;
                this.flashVideoActive = false;
                this.matchController.requestMatch();
                break;
            case 1009: {
                // Connect timeout after a match, scheduled by onCallAborted. The event carries the
                // peer, the gender, the robot and alive flags and the friend state, then
                // cancelMatch starts the next round.
                String peerJid = getPeerJid();
                boolean robotTarget = robot;
                String matchType = match_type;
                boolean aliveTarget = alive;
                Map<String, Object> param = EventReporter.buildBaseParams();
                SimpleArrayMap<String, Object> arrayMap = (SimpleArrayMap<String, Object>) param;
                arrayMap.put("target_jid", peerJid);
                OutlineHelper.putThreeEntries(arrayMap, "match_type", matchType, peerJid, "is_goddess", robotTarget, "is_robot");
                OutlineHelper.putTwoEntries(arrayMap, "friend_state", !UIHelper.isFriend(peerJid) ? "noFriend" : friendState,
                        aliveTarget, "is_alive");
                EventReporter.sendEvent("event_match_connect_time_out_skip", param);
                cancelMatch("time_out_auto_skip");
                break;
            }
            case 1010: {
                // Same as 1009, but scheduled by onUpdateIce, so it fires when ICE arrived and no
                // connect followed within 15 s.
                String peerJid = getPeerJid();
                boolean robotTarget = robot;
                String matchType = match_type;
                boolean aliveTarget = alive;
                Map<String, Object> param = EventReporter.buildBaseParams();
                SimpleArrayMap<String, Object> arrayMap = (SimpleArrayMap<String, Object>) param;
                arrayMap.put("target_jid", peerJid);
                OutlineHelper.putThreeEntries(arrayMap, "match_type", matchType, peerJid, "is_goddess", robotTarget, "is_robot");
                arrayMap.put("is_alive", aliveTarget);
                arrayMap.put("friend_state", !UIHelper.isFriend(peerJid) ? "noFriend" : friendState);
                EventReporter.sendEvent("event_match_goddess_connect_time_out_skip", param);
                cancelMatch("match_goddess_connect_time_out_auto_skip");
                break;
            }
            case 1011: {
                // Connecting took more than 15 s from onMatched. An existing call is cancelled,
                // which resets the page, and any pending 1006 is replaced by one sent now.
                EventReporter.logRawEvent("event_connecting_show_time_out");
                if (this.call != null) {
                    cancelMatch("time out");
                }
                handler.removeMessages(1006);
                handler.sendEmptyMessage(1006);
                break;
            }
            default:
                break;
        }
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cancels a waiting match on the next-match action. The filter's priority of 1000 places
        // it early among ordered-broadcast receivers.
        this.nextMatchReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (TextUtils.equals("com.fachat.rtc_next_match", intent.getAction())) {
                    FaChatMatchFragment matchFragment = FaChatMatchFragment.this;
                    if (matchFragment.nextMatchPending) {
                        EventReporter.logTransmitChatCancel("chatcancel", new ArrayMap<>());
                        matchFragment.cancelMatch("chatcancel");
                    }
                }
            }
        };
        if (UIHelper.isValidActivity(getActivity())) {
            IntentFilter filter = new IntentFilter("com.fachat.rtc_next_match");
            filter.setPriority(1000);
            getActivity().registerReceiver(this.nextMatchReceiver, filter);
        }
        // The hub's listener list is created on first use; onDestroy sets it back to null when the
        // last listener leaves.
        MessageHub hub = MessageHub.Holder.INSTANCE;
        if (hub.listeners == null) {
            hub.listeners = new ArrayList<>();
        }
        hub.listeners.add(this);
        // The controller must exist before the state observer below writes into it.
        this.matchController = new MatchController(this);
        // Tied to the view lifecycle. It keeps matchController.matchState in step and removes any
        // chat entry outside a conversation.
        callStateLive.observe(getViewLifecycleOwner(), chatScreenState -> {
            this.matchController.matchState = chatScreenState;
            if (chatScreenState != CallMode.CONVERSATION) {
                View mChatEntryView = findChatEntryView();
                if (mChatEntryView != null) {
                    hideAndRemoveView(mChatEntryView);
                }
            }
        });
    }

    @Override
    public void onCallError(String callee, String sourceType, String matchType, long duration) {
        // skipped is 1 when the skip reason is time_out_auto_skip or skip. Example: reason skip
        // gives 1, and reason free timeout gives 0.
        String skipReason = this.extras.get("skip_reason");
        int skipped = !TextUtils.equals(this.extras.get("skip_reason"), "time_out_auto_skip")
                && !TextUtils.equals(this.extras.get("skip_reason"), "skip") ? 0 : 1;
        // A failed connect result is logged only for a failure while CONNECTING that no skip
        // caused; cancelMatch has already logged the skipped ones.
        if (callStateLive.getValue() == CallMode.CONNECTING && skipped == 0) {
            long iceDelay = this.iceUpdateTime > 0L ? System.currentTimeMillis() - this.iceUpdateTime : 0L;
            long iceDelay2 = System.currentTimeMillis() - this.startTime;
            long ice = this.iceDelayMs;
            EventReporter.logMatchingVideochatConnectResult(iceDelay2, ice <= 0L ? System.currentTimeMillis() - this.startTime : ice,
                    iceDelay, getPeerJid(), match_type, false, sourceType, robot, alive);
        }
        // The reason is cleared before the base handles the error, so it does not carry into the
        // next call.
        this.extras.put("skip_reason", "");
        super.onCallError(callee, sourceType, matchType, duration);
    }

    @Override
    public void onClick(View view) {
        // The ids are resource ids, and super.onClick runs after every case. The first pair starts
        // a match, the next id skips, the close ids open the exit panel, the following pair opens
        // the gender filter, and the last two switch to flash or cancel.
        switch (view.getId()) {
            case 2131296824:
            case 2131297069: {
                // Example: an accepted tap at 10,000 ms and another at 11,500 ms give 1,500 <
                // 2000, so the second tap is dropped.
                long currentClickTime = SystemClock.elapsedRealtime();
                // ignore repeated taps within two seconds
                if (currentClickTime - this.lastClickTime < 2000L) {
                    break;
                }
                this.lastClickTime = currentClickTime;
                // Matching starts only on the home activity. Without the call permissions, the
                // permissions are requested and the tap ends there.
                if (getActivity() instanceof HomeActivity) {
                    String matchType = this.match_type;
                    Map<String, Object> param = EventReporter.buildBaseParams();
                    param.put("match_type", matchType);
                    EventReporter.sendEvent("event_match_click", param);
                    if (!EasyPermissions.hasPermissions(getActivity(), PermissionConstants.CALL_PERMISSIONS)) {
                        EasyPermissions.requestPermissions(getActivity(), null, 0, PermissionConstants.CALL_PERMISSIONS);
                        break;
                    }
                    startMatch("match_button");
                }
                break;
            }
            case 2131296924: {
                // A user skip: the skip event goes out, and cancelMatch runs with reason skip,
                // which onCallError reads later to avoid a second failure log.
                this.nextMatchPending = false;
                String peerJid = getPeerJid();
                boolean robotTarget = robot;
                boolean aliveTarget = alive;
                String target = this.match_type;
                Map<String, Object> param = EventReporter.buildBaseParams();
                SimpleArrayMap<String, Object> arrayMap = (SimpleArrayMap<String, Object>) param;
                OutlineHelper.putThreeEntries(arrayMap, "target_jid", peerJid, peerJid, "is_goddess", robotTarget, "is_robot");
                arrayMap.put("is_alive", aliveTarget);
                arrayMap.put("match_type", target);
                EventReporter.sendEvent("event_matching_success_skip", param);
                cancelMatch("skip");
                break;
            }
            // The matching radar's X leaves through the exit dialog too.
            case R.id.closeButton:
            case 2131297204:
                (this.exitDialog = new ActionPanel(getContext(), dialogView -> {
                    if (animationHolder != null && callStateLive.getValue() == CallMode.MATCHING) {
                        stopMatching("exit", "manual_quit");
                    }
                })).showView();
                break;
            case 2131297213:
            case 2131297408:
                // A null source keeps the current gender.
                showGenderFilter((String) null);
                break;
            case 2131297708:
                // A manual switch, so the logged reason is manual.
                switchToFlash(false);
                break;
            case 2131297782:
                cancelMatch("auto cancel");
                break;
            default:
                break;
        }
        super.onClick(view);
    }

    @Override
    public void onCompletion(VideoPlayerView mediaPlayer) {
        // The robot video ended, so the page goes back to MATCHING for the next round.
        resetMatch(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MatchCoverHelper helper = this.coverHelper;
        if (helper != null) {
            // The helper's activity is cleared; onCallAborted loads the cover only for a valid
            // activity.
            helper.activity = null;
        }
        // Unregistering a receiver that was never registered throws, so the failure is only
        // printed.
        try {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(this.nextMatchReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        releaseCall();
        CallBlurManager.instance.release();
        MiApp app = MiApp.instance;
        // The app's callback is cleared only if it is still this page's.
        if (app.appCallback == this.activityCallback) {
            app.appCallback = null;
        }
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.ringAnswerReceiver);
        MatchController matchController3 = this.matchController;
        if (matchController3 != null) {
            // A pending match is cancelled on the server as manual_quit. The controller's event
            // subscription and host are then dropped, so its match events stop reaching this page.
            androidx.appcompat.app.z_2.J().matchCancel("manual_quit").subscribe(new MatchCancelObserver(matchController3));
            MatchController matchController4 = this.matchController;
            Disposable eventDisposable = matchController4.eventDisposable;
            if (eventDisposable != null && !eventDisposable.isDisposed()) {
                matchController4.eventDisposable.dispose();
                matchController4.eventDisposable = null;
            }
            if (matchController4.host != null) {
                matchController4.host = null;
            }
        }
        ProfileCardPresenter matchViewManager2 = this.matchViewManager;
        if (matchViewManager2 != null) {
            // Clearing the presenter's handler drops its delayed card steps, such as content
            // shown, slow match and card cleanup.
            matchViewManager2.handler.removeCallbacksAndMessages(null);
            MatchingRadarBinding radarBinding = matchViewManager2.radarBinding;
            if (radarBinding != null) {
                radarBinding.avatarView.stopAnim();
            }
            ValueAnimator progressAnimator = matchViewManager2.progressAnimator;
            if (progressAnimator != null) {
                progressAnimator.removeAllUpdateListeners();
                matchViewManager2.progressAnimator = null;
            }
        }
        Disposable countDisposable2 = this.countDisposable;
        if (countDisposable2 != null && !countDisposable2.isDisposed()) {
            this.countDisposable.dispose();
        }
        Disposable hangupDisposable2 = this.hangupDisposable;
        if (hangupDisposable2 != null && !hangupDisposable2.isDisposed()) {
            this.hangupDisposable.dispose();
        }
        MessageHub hub = MessageHub.Holder.INSTANCE;
        List<MessageHub.Listener> list = hub.listeners;
        if (list != null) {
            list.remove(this);
            // The list is set back to null when empty, matching its creation on first use in
            // onActivityCreated.
            if (hub.listeners.size() == 0) {
                hub.listeners = null;
            }
        }
        disposeRequest();
    }

    @Override
    public void onError(VideoPlayerView player, String attribution) {
        // Logs a failed robot video load with its load time, address, target, alive flag and
        // friend state; nothing else changes here.
        long loadTime = System.currentTimeMillis() - this.videoLoadStart;
        String url = this.video_url;
        String jid = this.targetJid;
        boolean isAlive = alive;
        Map<String, Object> param = EventReporter.buildBaseParams();
        Long loadTimeValue = loadTime;
        SimpleArrayMap<String, Object> arrayMap = (SimpleArrayMap<String, Object>) param;
        arrayMap.put("load_time", loadTimeValue);
        OutlineHelper.putTwoEntries(arrayMap, "video_url", url, false, "result");
        arrayMap.put("target_jid", jid);
        arrayMap.put("attributionErrorMsg", attribution);
        arrayMap.put("is_alive", isAlive);
        arrayMap.put("friend_state", UIHelper.isFriend(jid) ? "friend" : "noFriend");
        EventReporter.sendEvent("event_match_robot_load_result", param);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The cover is detached and the intro fade allowed again for the next first frame. The
        // home animation pauses until onResume.
        this.introPlayed = false;
        this.coverHelper.detachFrom(binding.coverContainer);
        MatchHomeView homeView = this.animationHolder;
        if (homeView != null) {
            homeView.binding.matchAnimation.pauseAnimation();
        }
    }

    @Override
    public void onPrepared(VideoPlayerView player) {
        // Counts only while CONNECTING; a robot video that becomes ready at any other time is
        // ignored.
        if (callStateLive.getValue() != CallMode.CONNECTING) {
            return;
        }
        // A prepared robot video stands for the peer's connection. onCallConnected runs here, the
        // rmid check goes out, and the load is logged as a success.
        if (binding.robotVideoView != null) {
            onCallConnected();
            if (this.call != null) {
                XMPPCallManager.shared().sendRMidCheck(this.call, this.rmid);
            }
            EventReporter.logMatchRobotLoadResult(true, System.currentTimeMillis() - this.videoLoadStart, this.video_url,
                    this.targetJid, alive);
            // For a recorded live anchor, playback restarts. With record info present and enabled,
            // it syncs with the video every 500 ms on the main thread, and errors go to
            // RecordErrors.IGNORE.
            if (alive) {
                RecordPlayback playback = this.recordPlayback;
                if (playback != null) {
                    FragmentVideoChatBinding videoBinding = binding;
                    MatchWidgetHelper helper = this.widgetHelper;
                    playback.stop();
                    if (playback.info != null && playback.enabled) {
                        playback.binding = videoBinding;
                        playback.widgetHelper = helper;
                        videoBinding.robotVideoView.getDuration();
                        playback.disposable = Observable.interval(500L, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(tick -> playback.syncProgress(videoBinding, tick))
                                .subscribe(tick -> playback.onTick(this, (Long) tick), RecordErrors.IGNORE);
                    }
                }
            }
        } else {
            EventReporter.logMatchRobotLoadResult(false, System.currentTimeMillis() - this.videoLoadStart, this.video_url,
                    this.targetJid, alive);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventReporter.logRawEvent("event_random_page_show");
        // In NORMAL any leftover remote video is removed.
        if (callStateLive.getValue() == CallMode.NORMAL) {
            binding.remoteVideoContainer.removeAllViews();
        }
        MatchHomeView homeView = this.animationHolder;
        if (homeView != null) {
            homeView.binding.matchAnimation.resumeAnimation();
        }
        if (UIHelper.isValidActivity(getActivity())) {
            MatchCountViewModel viewModel = this.matchViewModel;
            if (viewModel != null) {
                // Old observers are removed first, so each resume adds just one.
                viewModel.matchCountLiveData.removeObservers(this);
                viewModel.matchCountLiveData.observe(this, newFreeMatchCount -> {
                    // A reward needs status 1 and a positive receive count, and it shows only once
                    // (rewardShown). Example: status 1 with 3 received opens the filter dialog
                    // with female and, 600 ms later, a reward dialog with coinAmount 3.
                    if (newFreeMatchCount != null && newFreeMatchCount.status == 1) {
                        int receiveCount = newFreeMatchCount.receiveCount;
                        if (receiveCount > 0 && !rewardShown) {
                            rewardShown = true;
                            Fragment fragment = genderDialog;
                            if (fragment == null || !fragment.isAdded()) {
                                genderDialog = MatchSexFilterDialog.Factory.newInstance(getParentFragmentManager(), "female",
                                        this.matchViewModel.getSurplusCount(), true, (time, selectedWish) -> {
                                            match_type = selectedWish;
                                            Map<String, Object> param = EventReporter.buildBaseParams();
                                            param.put("match_type", selectedWish);
                                            EventReporter.sendEvent("event_match_screen_choose", param);
                                            animationHolder.setFilter(time);
                                            EventReporter.logQuickMatchFilterDialogChoose((int) CoinWallet.getInstance().getCoins(),
                                                    selectedWish);
                                        });
                            }
                            binding.getRoot().postDelayed(() -> {
                                CoinRewardDialogFragment coinDialog = new CoinRewardDialogFragment();
                                coinDialog.coinAmount = receiveCount;
                                coinDialog.clickListener = clickedView -> {
                                    // The reward dialog's click acts only while the page is
                                    // visible, NORMAL and resumed with the filter dialog added. It
                                    // then updates the dialog's count or slides its content in,
                                    // and pulses the coins. In every other case an added filter
                                    // dialog is dismissed.
                                    if (getUserVisibleHint()) {
                                        if (genderDialog != null && callStateLive.getValue() == CallMode.NORMAL && isResumed()
                                                && genderDialog.isAdded()) {
                                            MatchSexFilterDialog dialog = genderDialog;
                                            int receiveCnt = this.matchViewModel.getSurplusCount();
                                            if (!dialog.hideContent) {
                                                dialog.matchCount = receiveCnt;
                                                dialog.showMatchCountState();
                                            } else {
                                                MatchSexFilterLayoutBinding dataBinding = dialog.mDataBinding;
                                                ViewGroup vgContent = dataBinding.contentLayout;
                                                vgContent.setVisibility(0);
                                                if (dialog.hideContent) {
                                                    // The content slides from 42% of the screen height
                                                    // to 0 over 400 ms; on a 2000 px screen it starts at
                                                    // 840 px.
                                                    ValueAnimator animator = ValueAnimator.ofFloat(
                                                            (float) DensityUtils.getScreenHeight() * 0.42f, 0.0F);
                                                    animator.setDuration(400L);
                                                    animator.addUpdateListener(new ContentTranslationListener(dialog));
                                                    animator.addListener(new AnimatorCleanupListener(animator));
                                                    animator.start();
                                                }
                                            }
                                            MatchSexFilterDialog dialog2 = genderDialog;
                                            // The coins scale 1 → 1.5 → 1 over 600 ms.
                                            ValueAnimator animator2 = ValueAnimator.ofFloat(1.0F, 1.5F, 1.0F);
                                            animator2.setDuration(600L);
                                            animator2.addUpdateListener(new CoinsAnimatorUpdater(dialog2));
                                            animator2.addListener(new AnimatorCleanupListener(animator2));
                                            animator2.start();
                                        } else {
                                            Fragment shownDialog = genderDialog;
                                            if (shownDialog != null && shownDialog.isAdded()) {
                                                genderDialog.dismissAllowingStateLoss();
                                            }
                                        }
                                    } else {
                                        Fragment shownDialog = genderDialog;
                                        if (shownDialog != null && shownDialog.isAdded()) {
                                            genderDialog.dismissAllowingStateLoss();
                                        }
                                    }
                                };
                                coinDialog.show(getChildFragmentManager(), "MatchRewardCountDialog");
                            }, 600L);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // In NORMAL, the preview and layout come back as the page shows.
        this.isStopped = false;
        if (callStateLive.getValue() == CallMode.NORMAL) {
            onPageVisibilityChanged(false);
        }
    }

    @Override
    public void onStop() {
        // Set first, so resetMatch and the intro fade see the stop at once.
        this.isStopped = true;
        if (callStateLive.getValue() == CallMode.NORMAL) {
            onPageVisibilityChanged(true);
        }
        // The full stop runs only with no call and outside a conversation; otherwise only the base
        // onStop runs.
        if (callStateLive.getValue() != CallMode.CONVERSATION && this.call == null) {
            super.onStop();
            // The terms listener and the free-count and default-type requests are dropped. A
            // MATCHING page then stops matching, and a NORMAL one stops its preview.
            PreferenceStore.getInstance().removeListener(this.termsListener);
            MatchCountViewModel matchViewModel2 = this.matchViewModel;
            if (matchViewModel2 != null) {
                Disposable loadDisposable = matchViewModel2.freeCountRequest;
                if (loadDisposable != null && !loadDisposable.isDisposed()) {
                    loadDisposable.dispose();
                }
                Disposable rewardDisposable = matchViewModel2.defaultTypeRequest;
                if (rewardDisposable != null && !rewardDisposable.isDisposed()) {
                    rewardDisposable.dispose();
                }
            }
            if (callStateLive.getValue() == CallMode.MATCHING) {
                stopMatching("stop", "manual_quit");
            } else if (callStateLive.getValue() == CallMode.NORMAL) {
                binding.localVideoContainer.setTag(null);
                if (binding.localVideoContainer.getChildCount() > 0) {
                    CallBlurManager.instance.stopPreview();
                }
                CallBlurManager previewManager = CallBlurManager.instance;
                PriceHelper priceHelper = previewManager.priceHelper;
                if (priceHelper != null) {
                    // The price helper gets a new PriceListener on the blur manager, as
                    // onFirstFrameRendered also does.
                    priceHelper.listener = new PriceListener(previewManager);
                }
            }
            return;
        }
        super.onStop();
    }

    @Override
    public void onUpdateIce(String ice) {
        OutlineHelper.concat("update ice ", ice, " >> ").append(this.call).toString();
        super.onUpdateIce(ice);
        // ICE arrived, so the connect timeout 1009 gives way to the anchor connect timeout 1010,
        // 15 s from now. Example: startTime 0 and ICE at 3,200 ms store 3,200 in iceDelayMs and
        // the current time in iceUpdateTime.
        this.handler.removeMessages(1009);
        this.handler.sendMessageDelayed(this.handler.obtainMessage(1010), 15000L);
        this.iceDelayMs = System.currentTimeMillis() - this.startTime;
        this.iceUpdateTime = System.currentTimeMillis();
    }

    public final void hideAndRemoveView(View profileFirstEntryView) {
        // Hidden first, so the view disappears even if removal fails; removal errors are only
        // printed.
        profileFirstEntryView.setVisibility(8);
        try {
            if (profileFirstEntryView.getParent() != null) {
                ((ViewGroup) profileFirstEntryView.getParent()).removeView(profileFirstEntryView);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // The call screen's title, guide and bottom panel are hidden, and the match container then
        // holds only the home view.
        binding.titleBar.setVisibility(8);
        binding.guideLayout.getRoot().setVisibility(8);
        binding.bottomPanel.setVisibility(8);
        binding.matchContainer.removeAllViews();
        this.displayMode = CallDisplayMode.HOME;
        (this.animationHolder = new MatchHomeView()).attachTo(binding.matchContainer);
        MatchHomeView homeView = this.animationHolder;
        MatchHomeBinding homeBinding = homeView.binding;
        if (homeBinding != null) {
            homeBinding.filterButton.setOnClickListener(this);
            homeView.binding.matchButton.setOnClickListener(this);
            homeView.binding.matchAnimation.setOnClickListener(this);
        }
        (this.matchViewManager = new ProfileCardPresenter(getContext())).listener = this;
        // Outside a conversation, the top and bottom widget containers are hidden.
        callStateLive.observe(this, chatScreenState -> {
            if (chatScreenState != CallMode.CONVERSATION) {
                widgetHelper.hide(binding.topWidgetContainer);
                widgetHelper.hide(binding.bottomWidgetContainer);
            }
        });
        if (UIHelper.isValidActivity(getActivity())) {
            IntentFilter ringIntentFilter = new IntentFilter("com.priretec.chat.handle_match_result");
            ringIntentFilter.addAction("com.priretec.chat.ring_answer");
            // Local broadcasts only; onDestroy unregisters the receiver.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.ringAnswerReceiver, ringIntentFilter);
        }
        this.coverHelper = new MatchCoverHelper(getActivity());
        this.matchViewModel = new ViewModelProvider(this).get(MatchCountViewModel.class);
        if (PreferenceStore.getInstance().getBoolean("agreed_to_terms_of_service")) {
            this.matchViewModel.matchTypeLiveData.observe(this, filter -> {
                if (filter != null) {
                    match_type = filter.type;
                    MatchHomeView matchHomeView = animationHolder;
                    if (matchHomeView != null) {
                        matchHomeView.setFilter(filter.count);
                    }
                }
            });
            // The refresh happens only while home shows the match tab, the same check
            // onConnectionEvent uses.
            if (getActivity() instanceof HomeActivity && ((HomeActivity) getActivity()).isMatchTabShown()) {
                this.matchViewModel.refresh();
            }
        } else {
            PreferenceStore.getInstance().addListener(this.termsListener);
        }
    }

    @Override
    public void onPaymentRequired() {
        // The payment need is marked on the session, and the recharge dialog opens with the source
        // payment_required.
        UserSession.getInstance().markPaymentRequired();
        showRechargeDialog(this.match_type, "payment_required");
    }

    @Override
    public boolean isMatchSkipped() {
        return this.matchSkipped;
    }

    @Override
    public boolean isPlaying() {
        // isPlaying reports the robot flag.
        return robot;
    }

    @Override
    public String getSourceUrl() {
        return this.match_type;
    }

    @Override
    public void resetMatch(boolean fromResume) {
        // The round's stats are reset and the state set first; callStateLive's observers run
        // before the rest. With fromResume the page goes back to MATCHING for the next round,
        // otherwise to NORMAL.
        resetStats();
        callStateLive.setValue(fromResume ? CallMode.MATCHING : CallMode.NORMAL);
        disposeRequest();
        MatchCountViewModel matchViewModel2 = this.matchViewModel;
        if (matchViewModel2 != null) {
            matchViewModel2.refresh();
        }
        // Per-match flags and the three connect timeouts are cleared, so a pending timeout cannot
        // cancel the next match.
        this.displayMode = CallDisplayMode.FULL;
        this.nextMatchPending = false;
        robot = false;
        alive = false;
        coverEnabled = false;
        handler.removeMessages(1011);
        handler.removeMessages(1009);
        handler.removeMessages(1010);
        setDisplayMode(this.displayMode);
        this.coverHelper.reset();
        handler.postDelayed(new ResetViewsRunnable(this), 200L);
        // The robot video's listeners are removed before release, so a late prepared, completion
        // or error callback does not reach this page.
        ExoVideoView exoVideoView = binding.robotVideoView;
        if (exoVideoView != null) {
            exoVideoView.setOnPreparedListener(null);
            binding.robotVideoView.setOnCompletionListener(null);
            binding.robotVideoView.setOnErrorListener(null);
            binding.robotVideoView.release();
            binding.robotVideoView.setVisibility(8);
        }
        Disposable countDisposable2 = this.countDisposable;
        if (countDisposable2 != null && !countDisposable2.isDisposed()) {
            this.countDisposable.dispose();
        }
        Disposable hangupDisposable2 = this.hangupDisposable;
        if (hangupDisposable2 != null && !hangupDisposable2.isDisposed()) {
            this.hangupDisposable.dispose();
        }
        // True only when fromResume is set and the state is not NORMAL.
        boolean canMatch = callStateLive.getValue() == CallMode.NORMAL ? false : fromResume;
        binding.callControls.friendButton.updateFriendRelationship(FriendRelationship.UNKNOWN);
        binding.callControls.skipButton.setVisibility(8);
        // A stopped page does not restart the animation or the request; it takes the other branch
        // and stops matching.
        if (canMatch && !this.isStopped) {
            binding.remoteVideoContainer.setVisibility(8);
            startMatchingAnimation();
            CallPresenter timer = presenter;
            if (timer instanceof MatchCallTimer) {
                ((MatchCallTimer) timer).handler.removeMessages(2);
            }
            // After a skip, the rating prompt may show first, and the next request then waits for
            // its dismissal. If the prompt does not show, the request goes out at once.
            if (this.matchSkipped) {
                if (!RatingPromptManager.Holder.INSTANCE.showIfNeeded(getActivity(), dialog -> handleMatchEnd())) {
                    handleMatchEnd();
                }
            } else {
                handleMatchEnd();
            }
        } else {
            // Leaving: the account refreshes and the four corner widgets hide. A
            // MatchResetRunnable runs in 200 ms, matching stops, and the presenter resets.
            UserSession.getInstance().refreshAccount((ResultCallback) null);
            hideWidget(binding.callControls.topLeftWidget);
            hideWidget(binding.callControls.topRightWidget);
            hideWidget(binding.callControls.bottomLeftWidget);
            hideWidget(binding.callControls.bottomRightWidget);
            handler.postDelayed(new MatchResetRunnable(this, false), 200L);
            stopMatching("videoOver", "manual_quit");
            CallPresenter timer = presenter;
            if (timer != null) {
                timer.reset();
            }
        }
        this.iceUpdateTime = 0L;
        this.iceDelayMs = 0L;
        if (this.pendingResume) {
            this.pendingResume = false;
        }
        BaseWidget baseDialog2 = this.flashDialog;
        if (baseDialog2 != null) {
            baseDialog2.dismiss();
        }
        // The account refreshes once more at the end of every reset, in both branches.
        UserSession.getInstance().refreshAccount(null);
    }

    @Override
    public boolean isAlive() {
        return alive;
    }

    /** The peer's hang-up or a failed call ends the call as the base does, then the page resets. */
    @Override
    public void finishWithReason(String reason) {
        super.finishWithReason(reason);
        onCallTerminated(reason);
    }

    @Override
    public void onCallTerminated(String str) {
        // Every termination resets to MATCHING for the next round.
        resetMatch(true);
        // Only a terminate by the other side shows the toasts: one naming the peer at once, and a
        // second 2 s later if the activity is still valid.
        if ("by_terminate".equals(str)) {
            if (!UIHelper.isValidActivity(getActivity())) {
                return;
            }
            Resources resources = MiApp.instance.getResources();
            Object[] formatArgs = new Object[1];
            UserProfile userProfile = this.userProfile;
            formatArgs[0] = userProfile != null ? userProfile.getName() : "";
            String string = resources.getString(2131886600, formatArgs);
            ImageBindingAdapter.showTextToast(getActivity(), string, 2000).show();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (UIHelper.isValidActivity(getActivity())) {
                        ImageBindingAdapter.showTextToast(getActivity(), getResources().getString(2131886649), 2000).show();
                    }
                }
            }, 2000L);
        }
    }

    public final void onPageVisibilityChanged(boolean needPending) {
        // true when the page goes out of view: the intro fade is re-armed, the cover detached, and
        // the preview stopped if in NORMAL. false: layout is forced, the display mode applied
        // again, and the preview and presenter resumed.
        if (needPending) {
            this.introPlayed = false;
            this.coverHelper.detachFrom(binding.coverContainer);
            binding.localVideoContainer.setTag(null);
            if (binding.localVideoContainer.getChildCount() > 0 && callStateLive.getValue() == CallMode.NORMAL) {
                CallBlurManager.instance.stopPreview();
            }
        } else {
            binding.getRoot().forceLayout();
            binding.getRoot().requestLayout();
            setDisplayMode(this.displayMode);
            CallBlurManager.instance.resumePreview();
            CallPresenter timer = this.presenter;
            if (timer != null) {
                timer.resume();
            }
        }
    }

    public void setMatchingViewsVisible(boolean isMatching) {
        // true shows the matching title, subtitle, background, mask and remote video and hides the
        // match container; false does the reverse.
        binding.matchContainer.setVisibility(isMatching ? 8 : 0);
        binding.callControls.matchingTitle.setVisibility(isMatching ? 0 : 8);
        binding.remoteVideoContainer.setVisibility(isMatching ? 0 : 8);
        binding.matchingMask.setVisibility(isMatching ? 0 : 8);
        binding.callControls.matchingSubtitle.setVisibility(isMatching ? 0 : 8);
        binding.callControls.matchingBackground.setVisibility(isMatching ? 0 : 8);
    }

    public final void switchToFlash(final boolean reportFlash) {
        // Checks the flash (type 2) price for this target. Without enough coins the coin store
        // opens: a successful recharge with a call switches to flash, while a failure or cancel
        // cancels the match as recharge failed. With enough coins and a call, it switches at once.
        boolean hasCoins = CallStats.isCoinsEnough(PriceManager.getInstance().getPrice(2, this.targetJid));
        final String reason = reportFlash ? "auto" : "manual";
        if (!hasCoins) {
            CoinStoreFragment coinFragment = CoinStoreFragment.newInstance("matching", this.targetJid, getRootSource(),
                    getEntrySource());
            coinFragment.show(getChildFragmentManager(), "CoinStoreFragment");
            coinFragment.purchaseRecord = new RechargeCallback() {
                @Override
                public void onRechargeResult(boolean payedSuccess) {
                    if (payedSuccess && FaChatMatchFragment.this.call != null) {
                        XMPPCallManager.shared().sendMatchToFlash(FaChatMatchFragment.this.call.getSid());
                        FaChatMatchFragment.this.matchConfig.setMode(2);
                        FaChatMatchFragment.this.startFlashVideo();
                        FaChatMatchFragment matchFragment = FaChatMatchFragment.this;
                        EventReporter.logFlashCallChangeResult("success", "", matchFragment.targetJid,
                                reason, getElapsedSince(matchFragment, matchFragment.flashShownAt));
                    } else {
                        FaChatMatchFragment.this.cancelMatch("recharge failed");
                        FaChatMatchFragment matchFragment = FaChatMatchFragment.this;
                        EventReporter.logFlashCallChangeResult("failed", "recharge failed", matchFragment.targetJid,
                                reason, getElapsedSince(matchFragment, matchFragment.flashShownAt));
                    }
                }

                @Override
                public void onCancel() {
                    FaChatMatchFragment.this.cancelMatch("recharge failed");
                    FaChatMatchFragment matchFragment = FaChatMatchFragment.this;
                    EventReporter.logFlashCallChangeResult("failed", "recharge failed", matchFragment.targetJid,
                            reason, getElapsedSince(matchFragment, matchFragment.flashShownAt));
                }
            };
        } else if (this.call != null) {
            XMPPCallManager.shared().sendMatchToFlash(this.call.getSid());
            this.matchConfig.setMode(2);
            startFlashVideo();
            String jid = this.targetJid;
            long shownAt = this.flashShownAt;
            // Example: the dialog shown at 100,000 ms and a switch at 104,000 ms log 4,000 ms.
            EventReporter.logFlashCallChangeResult("success", "", jid, reason, Math.abs(System.currentTimeMillis() - shownAt));
        }
    }

    public final void showGenderFilter(String src) {
        // Opens only when the fragment is added, in NORMAL, and with no filter dialog showing. A
        // non-null src presets the gender and calls setFilter(2) on the home view before the
        // dialog opens.
        if (isAdded()) {
            if (callStateLive.getValue() == CallMode.NORMAL) {
                DialogFragment genderFragment = this.genderDialog;
                if (genderFragment == null || genderFragment.getDialog() == null || !genderFragment.getDialog().isShowing()) {
                    if (src != null) {
                        this.match_type = src;
                        this.animationHolder.setFilter(2);
                    }
                    this.genderDialog = MatchSexFilterDialog.Factory.newInstance(getParentFragmentManager(), this.match_type,
                            this.matchViewModel.getSurplusCount(), false, (time, selectedWish) -> {
                                match_type = selectedWish;
                                Map<String, Object> param = EventReporter.buildBaseParams();
                                param.put("match_type", selectedWish);
                                EventReporter.sendEvent("event_match_screen_choose", param);
                                animationHolder.setFilter(time);
                                EventReporter.logQuickMatchFilterDialogChoose((int) CoinWallet.getInstance().getCoins(), selectedWish);
                            });
                }
            }
        }
    }

    public void cancelMatch(String from) {
        // The reason is stored first; onCallError reads it to tell a skip from a failure.
        this.extras.put("skip_reason", from);
        // The cancel goes to the server only for an unskipped match with a call, because a skipped
        // match's cancel was already sent.
        if (this.call != null && !this.matchSkipped) {
            XMPPCallManager.shared().sendCallCancel(this.call.getSid());
        }
        long iceDelay = this.iceUpdateTime > 0L ? System.currentTimeMillis() - this.iceUpdateTime : 0L;
        // The failed connect result is logged only for an unskipped match, with the cancel reason
        // as its source.
        if (!this.matchSkipped) {
            long iceDelay2 = System.currentTimeMillis() - this.startTime;
            long ice = this.iceDelayMs;
            EventReporter.logMatchingVideochatConnectResult(iceDelay2, ice <= 0L ? System.currentTimeMillis() - this.startTime : ice,
                    iceDelay, getPeerJid(), match_type, false, from, robot, alive);
        }
        handler.removeMessages(1009);
        handler.removeMessages(1010);
        binding.remoteVideoContainer.setVisibility(8);
        // hangUp(true) ends the call as a user action, then onCallTerminated resets to MATCHING
        // for the next round.
        hangUp(true);
        onCallTerminated(from);
    }

    public final void startMatch(String src) {
        // Without network a toast shows and nothing changes; a needed recharge also stops here.
        if (!DensityUtils.isNetworkAvailable((Context) getActivity())) {
            ImageBindingAdapter.showResToast(getActivity(), 2131886755, 0).show();
            return;
        }
        if (checkCoinsForMatch(this.match_type, src)) {
            return;
        }
        callStateLive.setValue(CallMode.MATCHING);
        // These window flags are set while matching and cleared again in stopMatching; the extra
        // ones are added to the current attributes.
        getActivity().getWindow().setFlags(8192, 8192);
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.flags |= 524288;
        params.flags |= 128;
        params.flags |= 2097152;
        getActivity().getWindow().setAttributes(params);
        // The app callback is made once and set on the app for the match. stopMatching and
        // onDestroy remove it only while it is still this one.
        if (this.activityCallback == null) {
            this.activityCallback = new MatchAppCallback(this);
        }
        MiApp.instance.appCallback = this.activityCallback;
        // While matching, a match call that rings for this user comes to the page's listener
        // (MatchCallListener), not to the ring screen; stopMatching and onDestroy let it go.
        if (this.screenHolder == null) {
            this.screenHolder = new MatchCallListener(this);
        }
        MiApp.instance.screenHolder = this.screenHolder;
        // The animation starts before message 1006, which does the coin check and sends the
        // request.
        startMatchingAnimation();
        handler.sendMessage(handler.obtainMessage(1006, src));
        RecordEvent stat = new RecordEvent("match");
        stat.matchType = this.match_type;
        RecordTracker tracker = this.mediaTracker;
        if (tracker != null) {
            tracker.track(stat);
        }
        // A leftover success dialog is closed.
        Fragment matchSuccessDialog = this.matchDialog;
        if (matchSuccessDialog != null && matchSuccessDialog.isAdded()) {
            this.matchDialog.dismissAllowingStateLoss();
            this.matchDialog = null;
        }
        String matchType = this.match_type;
        Map<String, Object> param = EventReporter.buildBaseParams();
        param.put("match_type", matchType);
        EventReporter.sendEvent("event_random_match_click", param);
    }

    public final void showRechargeDialog(String matchType, String event) {
        // The dialog's message names the price for this gender.
        String string = getString(2131886899, Integer.valueOf(this.matchConfig.getPrice(matchType)));
        LiveRechargeDialogFragment dialog = LiveRechargeDialogFragment.newInstance(this.targetJid, event, null, "match",
                null, null, string, getRootSource(), getEntrySource());
        dialog.show(getChildFragmentManager(), "tag_video_chat");
        dialog.purchaseRecord = new RechargeCallback() {
            @Override
            public void onRechargeResult(boolean payedSuccess) {
                // While MATCHING, success sends 1006 again and failure stops matching as
                // Insufficient_coins. From any other state, success starts a match.
                if (callStateLive.getValue() == CallMode.MATCHING) {
                    if (payedSuccess) {
                        Handler matchHandler = FaChatMatchFragment.this.handler;
                        matchHandler.sendMessage(matchHandler.obtainMessage(1006, "match_screen"));
                    } else {
                        FaChatMatchFragment matchFragment = FaChatMatchFragment.this;
                        matchFragment.matchSkipped = false;
                        matchFragment.flashVideoActive = false;
                        matchFragment.stopMatching("videoOver", "Insufficient_coins");
                    }
                } else if (payedSuccess) {
                    FaChatMatchFragment.this.startMatch("match_screen");
                    EventReporter.logQuickMatchFilterDialogChoose((int) CoinWallet.getInstance().getCoins(), matchType);
                }
            }

            @Override
            public void onCancel() {
                // Cancelling while MATCHING stops matching, with source pay when the recharge came
                // from the match button and videoOver otherwise.
                if (callStateLive.getValue() == CallMode.MATCHING) {
                    FaChatMatchFragment matchFragment = FaChatMatchFragment.this;
                    matchFragment.matchSkipped = false;
                    matchFragment.flashVideoActive = false;
                    matchFragment.stopMatching(TextUtils.equals(event, "match_button") ? "pay" : "videoOver",
                            "Insufficient_coins");
                }
            }
        };
        ImageBindingAdapter.showResToast(getContext(), 2131886231, 0).show();
    }

    @Override
    public void onVideoChatOver() {
        Handler handler2 = this.handler;
        handler2.sendMessage(handler2.obtainMessage(1006, "match_videochat_over"));
    }

    public static void showFlashDialog(FaChatMatchFragment fragment) {
        // The dialog is made once per fragment with the fragment as its callback, then reused.
        if (fragment.flashDialog == null) {
            (fragment.flashDialog = new FlashMatchDialog(fragment.getContext())).callback = fragment;
        }
        FlashMatchDialog dialog = fragment.flashDialog;
        int coins = PriceManager.getInstance().getPrice(2, fragment.targetJid);
        // With a free call a fixed text shows. Otherwise the coin text is put into the template,
        // an icon span replaces the first @, and the coin text is colored. Example: coin text at
        // index 12 with length 8 colors 12 to 20.
        if (UserSession.getInstance().isFreeCallAvailable()) {
            dialog.binding.contentText.setText(2131886641);
        } else {
            String coinsText = dialog.context.getResources().getString(2131886510, Integer.valueOf(coins));
            String content = String.format(Locale.US, dialog.context.getString(2131886355), coinsText);
            SpannableStringBuilder nameString = new SpannableStringBuilder(content);
            ImageSpan span = new ImageSpan(dialog.context, 2131231853);
            int iconIndex = content.indexOf("@");
            nameString.setSpan(span, iconIndex, iconIndex + 1, 33);
            int start = content.indexOf(coinsText);
            int end = coinsText.length() + start;
            nameString.setSpan(new ForegroundColorSpan(dialog.context.getResources().getColor(2131099768)), start, end, 33);
            dialog.binding.contentText.setText(nameString);
        }
        FlashMatchDialog shownDialog = fragment.flashDialog;
        shownDialog.targetJid = fragment.targetJid;
        String coverUrl = CallStats.getBlurImageUrl();
        ImageBindingAdapter.loadImage(shownDialog.binding.avatarImage, coverUrl);
        fragment.flashDialog.show();
        // Stored after showing; switchToFlash reports the time since.
        fragment.flashShownAt = System.currentTimeMillis();
        EventReporter.logGenericEvent("event_matching_flash_dialog_show", "target_jid", fragment.targetJid);
    }

    @Override
    public void applyDisplayLayout(CallDisplayMode mode) {
        // With the cover on, a full-size blurred image goes into the remote container in FULL mode
        // or the local one in other modes, and the preview pauses. Otherwise the base layout runs.
        if (coverEnabled && UIHelper.isValidActivity(getActivity())) {
            FragmentVideoChatBinding videoBinding = binding;
            ViewGroup container = videoBinding.remoteVideoContainer;
            if (mode != CallDisplayMode.FULL) {
                container = videoBinding.localVideoContainer;
            }
            CallBlurManager.instance.pausePreview();
            final ImageView target = new ImageView(getActivity());
            target.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(0, 0);
            }
            // -1 is MATCH_PARENT for both sides.
            lp.height = -1;
            lp.width = -1;
            target.setLayoutParams(lp);
            ImageBindingAdapter.loadBlurred(getActivity(), CallStats.getBlurImageUrl(), 80, new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Bitmap bitmap = (Bitmap) resource;
                    // A null bitmap falls back to a bundled image, and onCoverLoaded then resets
                    // the cover helper.
                    Bitmap shownBitmap = bitmap == null
                            ? BitmapFactory.decodeResource(MiApp.instance.getResources(), 2131231006) : bitmap;
                    CallStats.setBlurImage(target, shownBitmap, bitmap);
                    FaChatMatchFragment.this.onCoverLoaded();
                }

                @Override
                public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
                }
            });
            container.addView(target);
        } else {
            super.applyDisplayLayout(mode);
        }
    }

    public final void hideWidget(AbsWidgetView view) {
        // Only a visible widget is hidden; 200 ms after it reports hidden, WidgetHiddenRunnable
        // runs.
        if (view.getVisibility() == 0) {
            view.hideView(new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean hidden) {
                    handler.postDelayed(new WidgetHiddenRunnable(view), 200L);
                }
            });
        }
    }

    public void stopMatching(String type, String reason) {
        // The stop is logged as a failed matching process only if the page was MATCHING.
        if (callStateLive.getValue() == CallMode.MATCHING) {
            EventReporter.logMatchingProcessResult(false, getMatchElapsedTime(), this.targetJid, this.match_type, type, false, false,
                    String.valueOf(callStateLive.getValue()));
        }
        // The state goes to NORMAL first, so observers and later checks see it. The app callback
        // and screen holder are released only if they are still this page's.
        callStateLive.setValue(CallMode.NORMAL);
        MiApp app = MiApp.instance;
        MiApp.AppCallback callback = this.activityCallback;
        if (app.appCallback == callback) {
            app.appCallback = null;
        }
        if (app.screenHolder == this.screenHolder) {
            app.screenHolder = null;
        }
        this.nextMatchPending = false;
        robot = false;
        alive = false;
        RecordPlayback playback = this.recordPlayback;
        if (playback != null) {
            playback.stop();
        }
        // The card views and the cover are cleared, and the display returns to HOME with the home
        // view reattached; type exit also clears the remote video.
        clearMatchViews();
        if (binding.coverContainer.getChildCount() > 0) {
            binding.coverContainer.removeAllViews();
        }
        binding.callControls.skipButton.setVisibility(8);
        setDisplayMode(this.displayMode = CallDisplayMode.HOME);
        if (TextUtils.equals(type, "exit")) {
            binding.remoteVideoContainer.removeAllViews();
        }
        this.animationHolder.attachTo(binding.matchContainer);
        // A reset for the next round hid the container behind the matching views.
        setMatchingViewsVisible(false);
        // Every timer code is removed, so nothing from the round fires in NORMAL.
        handler.removeMessages(1011);
        handler.removeMessages(1009);
        handler.removeMessages(1010);
        handler.removeMessages(1006);
        handler.removeMessages(1005);
        handler.removeMessages(1008);
        binding.guideLayout.getRoot().setVisibility(8);
        FragmentActivity activity = getActivity();
        // The home bottom bar and the entries come back at full opacity, undoing hideHomeEntry.
        if (activity instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) activity;
            homeActivity.setBottomBarVisible(true);
            ViewDataBinding homeBinding = homeActivity.binding;
            (homeBinding != null ? ((HomeBinding) homeBinding).bottomBar : null).setAlpha(1.0f);
            HomeEntryState.getInstance().visible = true;
        }
        SharedState.entryVisibility = 0;
        ActivityItem controller = SharedState.activityItem;
        BasePresenter entryView;
        if (controller != null) {
            entryView = controller.getEntry(EntryType.ENTRY_TYPE_MAIN);
        } else {
            entryView = null;
        }
        if (entryView != null) {
            entryView.show();
        }
        // The window flags set by startMatch are cleared.
        if (UIHelper.isValidActivity(getActivity()) && getActivity().getWindow() != null) {
            getActivity().getWindow().clearFlags(8192);
            getActivity().getWindow().clearFlags(524288);
            getActivity().getWindow().clearFlags(128);
            getActivity().getWindow().clearFlags(2097152);
        }
        MatchController matchController3 = this.matchController;
        if (matchController3 != null) {
            // The server is told of the cancel with the given reason, and the exit dialog is
            // closed.
            androidx.appcompat.app.z_2.J().matchCancel(reason).subscribe(new MatchCancelObserver(matchController3));
        }
        BaseWidget baseDialog2 = this.exitDialog;
        if (baseDialog2 != null) {
            baseDialog2.dismiss();
            this.exitDialog = null;
        }
        long matchTime = getMatchElapsedTime();
        String matchType = this.match_type;
        Map<String, Object> params = EventReporter.buildBaseParams();
        SimpleArrayMap<String, Object> arrayMap = (SimpleArrayMap<String, Object>) params;
        arrayMap.put("match_type", matchType);
        OutlineHelper.putTwoEntries(arrayMap, "source", type, matchTime, "match_time");
        EventReporter.sendEvent("event_matching_process_stop", params);
        // A free (special) call also shows the result dialog.
        if (isSpecialCall()) {
            showMatchResultDialog((DialogInterface.OnDismissListener) dialogInterface -> popupDialog = null);
        }
    }

    @Override
    public void onFreeTimeOut() {
        // With a free call available, freeTimeUsed is set and the hang-up logged as system, with
        // its seconds: a call started 45,300 ms ago gives 45. The match is cancelled either way.
        if (UserSession.getInstance().isFreeCallAvailable()) {
            this.freeTimeUsed = true;
            UserProfile userProfile = this.userProfile;
            String gender = userProfile != null ? userProfile.getGenderStr() : "";
            String str = getPeerJid();
            long durationSec = (System.currentTimeMillis() - this.presenter.callStartTime) / 1000L;
            AnchorStatus mGoddessState = this.anchorStatus;
            String matchTag = this.match_type;
            String source = this.sourceTag;
            boolean caller = isCaller();
            Call currentCall = this.call;
            EventReporter.logVideoHangup(str, "system", durationSec, mGoddessState, matchTag, source, caller,
                    currentCall != null ? currentCall.getPhoneSource() : "");
        }
        cancelMatch("free timeout");
    }

    @Override
    public boolean onBackPressed() {
        // Returns false in NORMAL so the activity handles the press; MATCHING opens the exit
        // panel. CONNECTING and CONVERSATION take the press and do nothing, and any other state
        // goes to the base.
        if (callStateLive.getValue() == CallMode.NORMAL) {
            return false;
        }
        if (callStateLive.getValue() == CallMode.MATCHING) {
            (this.exitDialog = new ActionPanel(getContext(), dialogView -> {
                if (animationHolder != null && callStateLive.getValue() == CallMode.MATCHING) {
                    stopMatching("exit", "manual_quit");
                }
            })).showView();
            return true;
        }
        if (callStateLive.getValue() != CallMode.CONVERSATION && callStateLive.getValue() != CallMode.CONNECTING) {
            return super.onBackPressed();
        }
        return true;
    }

    public static long getElapsedSince(FaChatMatchFragment fragment, long since) {
        // The fragment argument is not used; the result is the absolute gap in milliseconds.
        return Math.abs(System.currentTimeMillis() - since);
    }

    public final void sendDelayedMessage(int what, int delay) {
        Handler handler2 = this.handler;
        // Schedules the message with no object after delay milliseconds.
        handler2.sendMessageDelayed(handler2.obtainMessage(what), delay);
    }

    @Override
    public void onProfileLoaded(UserProfile userProfile) {
        super.onProfileLoaded(userProfile);
        ProfileCardPresenter cardPresenter = this.matchViewManager;
        // The card presenter keeps the profile and binds it if its content view exists; otherwise
        // bindProfile in onCallAborted shows it later.
        cardPresenter.profile = userProfile;
        if (cardPresenter.contentBinding != null) {
            cardPresenter.bindProfile();
        }
    }

    @Override
    public void onFirstFrameRendered() {
        super.onFirstFrameRendered();
        // Only the first frame per showing, while not hidden and not stopped, fades the cover out
        // over 500 ms.
        if (!this.introPlayed && !isHidden() && !this.isStopped) {
            this.introPlayed = true;
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    MatchCoverHelper helper = coverHelper;
                    if (helper != null) {
                        helper.coverView.animate().alpha(0.0f).setListener(new CoverFadeListener(helper)).setDuration(500L).start();
                        CallBlurManager previewManager = CallBlurManager.instance;
                        PriceHelper priceHelper = previewManager.priceHelper;
                        if (priceHelper != null) {
                            priceHelper.listener = new PriceListener(previewManager);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void seekTo(long millis) {
        // Only in a conversation does the free countdown restart from millis, with its click
        // removed.
        if (callStateLive.getValue() == CallMode.CONVERSATION) {
            binding.freeCountDown.start(millis);
            binding.freeCountDown.setOnClickListener(null);
        }
    }

    @Override
    public void showCallEnd(int reason) {
        if (!UIHelper.isValidActivity(getActivity())) {
            return;
        }
        // The call-end page opens when charging is off, or when the call is a flash call (type 2)
        // with an anchor; isCharging is turned off first.
        Integer cardMode = this.matchConfig.callType.getValue();
        boolean isFlashPayFlow = UIHelper.isAnchor(this.targetJid) && cardMode != null && cardMode.intValue() == 2;
        if (!sendAllowed || isFlashPayFlow) {
            this.presenter.isCharging = false;
            CallNavigator.openCallEnd(getActivity(), reason, getPeerJid(), getTargetName(), entrySource, getStatExtras());
        }
    }

    @Override
    public void onConnectionEvent(LoginEventType connectivityStatus) {
        // Losing the connection ends any non-NORMAL call as not done by the user. Reconnecting
        // with no free matches left refreshes the count while the match tab shows.
        if (connectivityStatus == LoginEventType.Disconnected && callStateLive.getValue() != CallMode.NORMAL) {
            hangUp(false);
        } else if (connectivityStatus == LoginEventType.Connected && this.matchViewModel.getSurplusCount() == 0
                && getActivity() instanceof HomeActivity && ((HomeActivity) getActivity()).isMatchTabShown()) {
            this.matchViewModel.refresh();
        }
    }

    @Override
    public void onMatchResult(MatchResponse packet) {
        // A result arrived, so the search timeout and the auto-request stop.
        handler.removeMessages(1005);
        handler.removeMessages(1008);
    }

    @Override
    public void onPeerStatusChanged(UserProfile userProfile, String status) {
        CallPresenter timer = this.presenter;
        if (timer != null) {
            // The presenter keeps the peer's latest status.
            timer.status = status;
        }
    }

    @Override
    public void onMatched(MatchResponse rtcSourceAttribution, Call currentCall, boolean isMatch, boolean canNext) {
        BaseWidget dialog = this.exitDialog;
        // The exit panel closes and the 15 s connecting timeout 1011 starts; onCallAborted later
        // replaces it with 1009.
        if (dialog != null && dialog.isShowing()) {
            this.exitDialog.dismiss();
        }
        Handler handler2 = this.handler;
        handler2.sendMessageDelayed(handler2.obtainMessage(1011), 15000L);
        int delay = 0;
        robot = rtcSourceAttribution.rtcType == MatchResponse.RtcType.robot;
        // For an alive record, its JSON is parsed, and bad JSON leaves info null. Playback then
        // takes the info and the enabled flag.
        if (alive = rtcSourceAttribution.alive) {
            RecordPlayback playback = this.recordPlayback;
            if (playback != null) {
                String detailAttribution = rtcSourceAttribution.recordJson;
                RecordInfo info = null;
                try {
                    info = new Gson().fromJson(detailAttribution, RecordInfo.class);
                } catch (Exception e) {
                    // malformed record data leaves info null
                }
                new Gson().toJson(info);
                boolean enabled = alive;
                playback.info = info;
                playback.enabled = enabled;
            }
        }
        // The call and peer are set before the branches, so the steps below see the new peer and
        // its profile load starts.
        this.call = currentCall;
        setPeerJid(rtcSourceAttribution.targetJid);
        // isMatch: statDelay is parsed (0 if unreadable), the connecting card shows, and
        // DelayedStatTask runs after that delay, so statDelay 1500 runs it 1.5 s later. Otherwise,
        // with canNext and the accept step, the card info is fetched first; in any other case the
        // P2P call starts with canNext as the caller flag.
        if (isMatch) {
            this.rmid = rtcSourceAttribution.rmid;
            try {
                delay = Integer.valueOf(rtcSourceAttribution.statDelay);
            } catch (Exception e) {
                e.printStackTrace();
            }
            onCallAborted();
            String jid = rtcSourceAttribution.targetJid;
            String statExtra = rtcSourceAttribution.statExtra;
            this.handler.postDelayed(new DelayedStatTask(this, jid, statExtra), delay);
        } else if (canNext && shouldShowAcceptStep()) {
            ApiProvider.requestCardInfo(getLifecycleProvider(), this.targetJid, new CardInfoCallback(this, true));
        } else {
            startP2pCall(currentCall, canNext);
        }
    }

    @Override
    public void onSystemMessage(co.chatsdk.core.dao.Message message) {
        // Any system message refreshes the free count. One naming this user and this call's sid
        // stops matching as a violation.
        String jid = (String) message.valueForKey("jid");
        String messageSid = (String) message.valueForKey("sid");
        MatchCountViewModel viewModel = this.matchViewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
        if (!TextUtils.isEmpty(jid) && TextUtils.equals(jid, UserSession.getCurrentJid()) && TextUtils.equals(messageSid, this.callSid)) {
            stopMatching("violation", "resign_ctive");
        }
    }

    public final void showMatchResultDialog(DialogInterface.OnDismissListener dismissListener) {
        // Nothing happens without a context or while a result dialog is already showing.
        if (getContext() == null) {
            return;
        }
        BaseWidget shownDialog = this.popupDialog;
        if (shownDialog != null && shownDialog.isShowing()) {
            return;
        }
        MatchResultDialog resultDialog = new MatchResultDialog(getContext());
        this.popupDialog = resultDialog;
        resultDialog.targetJid = this.targetJid;
        resultDialog.videoPrice = this.matchConfig.getVideoPrice();
        UserProfile userProfile = this.userProfile;
        if (userProfile != null) {
            userProfile.getAvatarUrl();
        }
        MatchResultDialog dialog = this.popupDialog;
        dialog.dismissListener = dismissListener;
        dialog.show();
    }

    public final void startP2pCall(Call call, boolean isCaller) {
        // The listener is always set. Only the caller prepares, marks the free state, sends the
        // call and starts the connecting stage.
        call.setCallListener(this);
        call.getSourceType();
        if (isCaller) {
            CallBlurManager.instance.prepareCall();
            call.setSpecialCall(UserSession.getInstance().isFreeCallAvailable());
            XMPPCallManager.shared().sendP2pCall(call);
            onCallStarted();
        }
    }

    @Override
    public boolean isPrivateCall() {
        return false;
    }

    @Override
    public void onLocalStreamReady() {
    }

    @Override
    public void onRemoteStreamReady() {
    }

    @Override
    public String getPageName() {
        return "matching";
    }

    @Override
    public boolean isMatchPage() {
        return true;
    }

    @Override
    public boolean isCallPage() {
        return false;
    }

    @Override
    public void onHeaderClicked() {
    }

    /**
     * The match page's own views (the match panel, the videos and covers, the controls over the
     * video), laid over the call screen's room layout that VideoCallFragment3 inflates.
     */
    public FragmentVideoChatBinding binding;
    /** The call screen's settings of this call (its call type: 3 matching, 2 flash). */
    public FaChatViewModel matchConfig;
    /** The matched target; set with peerJid by setPeerJid. */
    public String targetJid;
    /** The match is a robot playing a video as the peer. */
    public boolean robot;
    /** The robot's video is a recorded live anchor (with its recorded on-screen moments). */
    public boolean alive;
    /** The current match was skipped by the user; its cancel is already sent. */
    public boolean matchSkipped;
    /** The peer's video is replaced by a blurred cover picture. */
    public boolean coverEnabled;
    /**
     * Cleared at each reset.
     */
    public boolean pendingResume;
    /** The free time of the current call was used up. */
    public boolean freeTimeUsed;
    /** Charging may go on; when false the call-end page opens at the end. */
    public boolean sendAllowed = true;
    /**
     * Set to match once connected.
     */
    public String matchSource;
    /**
     * Source tag used by the auto-request's coin check and by the call stats.
     */
    public String sourceTag = "match";
    /**
     * Entry source passed to the coin store, the recharge dialog and the call-end page.
     */
    public String entrySource = "matching";
    /** The connect wait of the current match is still running. */
    public final AtomicBoolean sessionActive = new AtomicBoolean(true);
    /** Per-match values shared with later events, such as the skip reason. */
    public final Map<String, String> extras = new HashMap<>();
    /**
     * Plays a recorded live anchor's moments in time with the robot video; it is stopped when
     * matching stops and on each new prepare.
     */
    public final RecordPlayback recordPlayback = new RecordPlayback();
    /**
     * Tracks each match start as a RecordEvent with the chosen gender.
     */
    public final RecordTracker mediaTracker = new RecordTracker();
    /**
     * Hides the call's widgets outside a conversation and is handed to record playback.
     */
    public final MatchWidgetHelper widgetHelper = new MatchWidgetHelper();
    /** Set on the app while matching; stopMatching takes it off. */
    public MiApp.AppCallback activityCallback;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The room binding exists from onCreateView; the match views go over it before initViews.
        VideoCallFragment3 room = this;
        this.matchConfig = room.matchViewModel;
        View matchPage = getLayoutInflater().inflate(R.layout.fragment_video_chat, room.binding.root, false);
        room.binding.root.addView(matchPage);
        // The gift panel lies over the match views, so the skip button does not cover its cells.
        View gifts = room.binding.callWidgets.giftsView;
        ((ViewGroup) gifts.getParent()).removeView(gifts);
        room.binding.root.addView(gifts);
        // From here binding points to the match page's views; the room's own views are reached
        // through room.
        this.binding = new FragmentVideoChatBindingImpl(matchPage, null);
        // The match shows its own connecting card: the room's dialing header is hidden from the
        // start, as finishCall leaves it after each call.
        room.binding.headerBinding.getRoot().setVisibility(View.GONE);
        super.onViewCreated(view, savedInstanceState);
    }

    /** The matched peer (the call screen's target). */
    public String getPeerJid() {
        return getTargetJid();
    }

    /** The matched peer, whose profile is then loaded (as the page taking a match call loads its caller's). */
    public void setPeerJid(String jid) {
        this.peerJid = jid;
        this.targetJid = jid;
        loadUserProfile(jid);
    }

    /** Ends the call; isManual when the user ended it. */
    public void hangUp(boolean isManual) {
        terminateCall(isManual);
    }

    /** The history record of this call. */
    public VideoHistoryInfo getCallRecord() {
        return getHistoryInfo();
    }

    /** The call screen's root, where the activity entries are added. */
    public ViewGroup getActivityContainer() {
        VideoCallFragment3 room = this;
        return room.binding == null ? null : (ViewGroup) room.binding.getRoot();
    }

    /** A free (special) call of the user. */
    public boolean isSpecialCall() {
        return call != null && call.isSpecialCall();
    }

    public String getRootSource() {
        return getActivityRoot();
    }

    public String getEntrySource() {
        return entrySource;
    }

    public <T> LifecycleTransformer<T> getLifecycleProvider() {
        return bindUntilDestroy();
    }

    /** Sends a prop picked in an activity entry as a gift of this call. */
    public void sendProp(VCProto.VPBProp prop, String source) {
        if (presenter != null) {
            presenter.sendGift(prop, getCallSid(), source);
        }
    }

    /** The blurred cover took the video's place, so the connecting cover can go. */
    public void onCoverLoaded() {
        if (coverHelper != null) {
            coverHelper.reset();
        }
    }

    /** The user took the offered match: it becomes a flash call. */
    public void acceptMatch() {
        switchToFlash(false);
    }

    public void releaseCall() {
        releaseResources();
    }

    /** The P2P call of the match was sent. */
    public void onCallStarted() {
        onCallPrepared();
    }

    /**
     * The match call is placed (onCallStarted) or the matched one that rang is taken
     * (MatchCallListener): the page enters connecting, as a completed match does, and the taken
     * one is answered.
     */
    @Override
    public void onCallPrepared() {
        onCallAborted();
        if (this.call != null && !isCaller()) {
            CallBlurManager.instance.prepareCall();
            XMPPCallManager.shared().sendCallAccept(this.call.getSid());
        }
    }

    /** The gender the match asked for. */
    public String getMatchMode() {
        return match_type;
    }

    public boolean isCaller() {
        User user = androidx.appcompat.app.z_2.s();
        // True only with a call and a user whose entity ID equals the call's caller.
        return call != null && user != null && TextUtils.equals(call.getCaller(), user.getEntityID());
    }

    public String getTargetName() {
        return userProfile != null ? userProfile.getName() : "";
    }

    public Map<String, String> getStatExtras() {
        return extras;
    }

    /** The balance runs short during the call: charging stops and the recharge tip shows. */
    @Override
    public void setVolume(int reason) {
        if (!UIHelper.isValidActivity(getActivity())) {
            return;
        }
        presenter.isCharging = false;
        RechargeHelper.showRecharge(reason, getActivity(), getTargetJid(), getActivityRoot(), storyId, getStepText());
    }

    /** The balance changed during the call: the room's gift panel shows the new coins. */
    @Override
    public void setPosition(long coins, boolean animate) {
        VideoCallFragment3 room = this;
        if (room.binding != null) {
            room.binding.callWidgets.giftsView.updateCoins(coins, animate);
        }
    }

    /** The price of a match of the chosen gender. */
    public int getMatchPrice() {
        return FaChatViewModel.getMatchPrice(match_type);
    }

    @Override
    public String getDisplayName(UserProfile profile) {
        return UserSession.getDisplayName(profile);
    }

    /**
     * The page's presenter: a per-minute tick that decides the charging reports.
     */
    public class MatchFilterTimer extends MatchCallTimer {
        public MatchFilterTimer(Context context, VideoCallFragment3 callView) {
            super(context, callView);
        }

        @Override
        public void onTick() {
            // While charging, a minute past the free ones is reported to priceListener only when
            // the server sets a positive matchFilterPrice and the call type is set and not 3. The
            // tick always schedules itself a minute later, so it keeps running whether or not it
            // reports. Example: minute 3, not free, price 20 and type 2 report 3 minutes and
            // 180,000 ms.
            if (this.isCharging) {
                Integer cardMode = FaChatMatchFragment.this.matchConfig.callType.getValue();
                boolean notFlashMode = cardMode != null && cardMode.intValue() != 3;
                int minutes = this.getElapsedMinutes();
                if (!isFreeMinute(minutes)) {
                    String matchType = FaChatMatchFragment.this.match_type;
                    VCProto.MainInfoResponse response = UserSession.getInstance().mainInfo;
                    if (response != null && response.matchFilterPrice > 0 && notFlashMode) {
                        this.priceListener.onMinutes(minutes);
                        this.priceListener.onDuration(TimeUnit.MINUTES.toMillis(minutes));
                    }
                }
            }
            this.handler.sendEmptyMessageDelayed(2, TimeUnit.MINUTES.toMillis(1L));
        }
    }
}
