/*
 * Drives a one-to-one video call screen built on VideoCallFragment3. It dials once the wallet
 * covers the chat price, reacts to profile and connection events, and on destroy tears down
 * timers, the face detector and listeners. Gifts from the panel, the activity entrance or a peer's
 * request all meet in sendGift, which either sends through the presenter or opens the recharge
 * flow. A demand-gift event stores giftMessage and demandGiftId for the request button and
 * sendGift to read. The blur choice lives in the blur_switcher preference and is redrawn by
 * applyDisplayLayout.
 */
package app.videocall;

import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import session.AccountInfoListener;
import account.CoinWallet;
import session.UserSession;
import alert.CallFailedDialog;
import anchor.AnchorStatus;
import app.analytics.EventReporter;
import app.chat.state.MediaMessage;
import app.databinding.CallWidgetsBinding;
import app.databinding.LiveRoomBinding;
import app.dispatch.CallbackDispatcher;
import app.event.EventDispatcher;
import event.CallEvent;
import event.CallEventType;
import callstate.CallStateHolder;
import call.CallBlurManager;
import analytics.Analytics;
import app.call.CallMode;
import app.call.CallStats;
import app.call.RechargeHelper;
import caption.CaptionBuilder;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.types.AnchorVideoInfo;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreCallback;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.bi.ui.coinstore.LiveRechargeDialogFragment;
import com.priretec.chat.module.bi.util.BillingManager;
import com.priretec.chat.module.dialog.IncomingDialogManager;
import com.priretec.chat.module.live.present.CallPresenter;
import com.priretec.chat.module.live.present.VideoCallPresenter;
import com.priretec.chat.module.live.view.AbsWidgetView;
import com.priretec.chat.module.live.view.CountDownView;
import com.priretec.chat.module.live.view.GiftsView;
import com.priretec.chat.ui.widgets.ItemClickListener;
import com.priretec.chat.ui.widgets.LBEToast;
import com.priretec.chat.utility.ResultCallback;
import com.priretec.chat.utility.UIHelper;

import app.constants.AppConstants;
import db.CallEntranceListener;
import detection.DetectRequest;
import facedetect.FaceDetector;
import facestatus.FaceDetectStatus;
import app.image.ImageLoadCallback;
import prefs.PreferenceStore;
import rxutil.RxUtils;
import rxerror.ErrorCallback;
import app.util.SourceMapper;
import timer.CountdownTimer;
import toast.AppToast;
import ui.match.GroupCallFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Three of its listener roles (incoming dialogs, app events, account changes) are registered in
 * onActivityCreated and removed in onDestroy. The countdown listener is attached in setupLayout.
 */
public class VideoCallFragment2 extends VideoCallFragment3 implements CountDownView.CountDownListener, IncomingDialogManager.IncomingDialogListener, EventDispatcher.Listener, AccountInfoListener {

    public static final int DEFAULT_MODE = 0;
    /**
     * A raw list holding ValueAnimator instances. stopAnimations casts it and cancels each
     * non-null entry.
     */
    public final ArrayList animators = new ArrayList();
    /** The view whose background plays the colours of the peer's album while the call dials. */
    public View animationView;
    public boolean isVip;
    public String matchMode = "match";
    public final CallStateHolder sessionHelper = new CallStateHolder();

    /**
     * Set by onCallBlur in live mode. It is read by applyBlurBackground and returned by
     * isFullScreenMode.
     */
    public boolean isBlurred = false;
    /**
     * The image view added by applyBlurBackground. Each run of that method detaches and clears it
     * first, so at most one such overlay is held.
     */
    private ImageView blurOverlay;
    /**
     * Goes into the face detector's request and the face-ignore event. isFaceDistinguish is true
     * only for random or male.
     */
    public String genderFilter = "random";

    public final CountdownTimer countdownTimer = new CountdownTimer();

    /**
     * When set, the next onResume clears it, sets callRetrying and restarts the call.
     */
    public boolean resumeCallPending;

    public boolean hasStarted = false;

    public boolean hasEnded = false;

    /**
     * Decides what startCall does on a coin shortfall: finish the screen if true, otherwise show
     * the recharge dialog.
     */
    public boolean callRetrying;

    /**
     * Set when the session start ends a call while a free call was available.
     */
    public boolean specialCallEnded;

    /**
     * Prop id of the gift the peer asked for last.
     */
    public String demandGiftId;

    /**
     * The peer's latest gift request. It is set in onDemandGiftReceived and read by the request
     * button, GiftSentCallback and sendGift's request branch.
     */
    public MediaMessage giftMessage;
    /**
     * Created in setupLayout. onDestroy releases it and drops its callback.
     */
    public FaceDetector faceDetector;
    /** Set while no face is seen in the local video; the face mask then covers it. */
    public boolean faceHidden;
    /** Laid over the local video while faceHidden is set; built on first use. */
    public View faceMask;

    /**
     * True while the peer's profile video plays in the panel. It guards pause, resume and
     * stopPlayback, and gates face-detect hints.
     */
    public boolean isVideoPlaying;

    /**
     * Set by onProfileLoaded only when the profile carries a jid.
     */
    public UserProfile peerProfile;

    public final CallCoinStoreCallback coinStoreCallback = new CallCoinStoreCallback();

    /**
     * The same instance is posted with a delay and, in onDestroy, removed from the handler, which
     * drops a pending finish.
     */
    public final FinishCallRunnable finishRunnable = new FinishCallRunnable();

    /**
     * Like finishRunnable, a single instance so onDestroy can remove a pending recharge post.
     */
    public final RechargeDialogRunnable rechargeRunnable = new RechargeDialogRunnable();

    /**
     * Installed as the gift panel's recharge click in setupLayout.
     */
    public final GiftRechargeConsumer giftRechargeCallback = new GiftRechargeConsumer();

    /**
     * Wired to the gift panel in setupListeners. effectPanel's unlock listener below is wired
     * there too.
     */
    public final GiftItemClickListener giftButtonListener = new GiftItemClickListener();

    public final DealItemClickListener unlockCategoryListener = new DealItemClickListener();

    @Override
    public void onCountDownFinish() {
        if (UserSession.getInstance().isFreeCallAvailable()) {
            specialCallEnded = true;
        }
        terminateCall(false);
    }

    private void showGiftRechargeFlow(final String entranceSource) {
        binding.callWidgets.inputView.hideView();
        // hideView returns false when it had nothing to hide. In that case the coin store opens at
        // once with the same entrance source.
        if (!binding.callWidgets.giftsView.hideView(new BooleanReturnCallback(this, entranceSource), true)) {
            showCoinStore(entranceSource);
        }
    }

    private void showCoinStore(String entranceSource) {
        // The store gets call type, peer jid, source type name and call sid. Purchases report to a
        // CoinStoreListener bound to this fragment, and the shown event records the entrance
        // source and current balance.
        CoinStoreFragment coinStore = CoinStoreFragment.newInstance(getCallType(), peerJid, matchViewModel.getSourceTypeName(), getCallSid());
        coinStore.purchaseRecord = new CoinStoreListener(this);
        coinStore.show(getChildFragmentManager(), "CoinStoreFragment");
        long myCoins = CoinWallet.getInstance().getCoins();
        ArrayMap param = EventReporter.buildBaseParams();
        param.put("source", entranceSource);
        param.put("my_coins", myCoins);
        EventReporter.sendEvent("event_video_billing_show", param);
    }

    public static void showPeerPreview(VideoCallFragment2 fragment, String jid) {
        // A valid jid whose chat price the balance cannot cover raises the recharge dialog. The
        // preview panel below is made visible (0 is View.VISIBLE) either way.
        if (UserSession.isValidJid(jid) && !CallStats.isCoinsEnough(fragment.getChatPrice())) {
            fragment.showRechargeDialog();
        }
        fragment.binding.panelBinding.getRoot().setVisibility(0);
        UserProfile profile = fragment.peerProfile;
        if (profile != null) {
            AnchorVideoInfo video = profile.getVideo();
            // A profile video URL takes priority. Albums are used only when there is none.
            if (video != null && !TextUtils.isEmpty(video.videoUrl)) {
                fragment.isVideoPlaying = true;
                LiveRoomBinding roomBinding = fragment.binding;
                if (roomBinding != null) {
                    roomBinding.panelBinding.videoView.start();
                }
            } else {
                List<String> albums = fragment.peerProfile.getAlbums();
                // Albums go to the presenter only when there are at least two; an empty or
                // single-entry list is skipped.
                if (albums != null && !albums.isEmpty() && albums.size() != 1) {
                    ((VideoCallPresenter) fragment.presenter).showAlbums(albums, new app.bootstrap.CallbackDispatcher(fragment, 20));
                }
            }
        }
    }

    public final void sendGift(final VCProto.VPBProp gift, final String source) {
        // Only props obtained with coins are handled. Any other obtain method makes sendGift do
        // nothing.
        if (CallStats.isCoinObtain(gift.obtainMethod)) {
            if (CallStats.isCoinsEnough(gift.gemsPrice)) {
                final boolean isPeerGiftRequest = isExpectedJid(gift.id);
                // A gift matching the expected jid answers the peer's request. It is sent after
                // hideTip, and the request message is then marked as replied.
                if (isPeerGiftRequest) {
                    hideTip(new ResultCallback() {

                        @Override
                        public final void onResult(Object obj) {
                            presenter.sendGift(gift, getCallSid(), getMatchSource(), source);
                            if (giftMessage != null) {
                                giftMessage.local = true;
                                Message message = giftMessage.getMessage();
                                message.setValueForKey(true, "message-reply");
                                DaoCore.updateEntity(message);
                            }
                        }
                    });
                } else {
                    presenter.sendGift(gift, getCallSid(), getMatchSource(), source);
                }
                // Panels are hidden immediately, even when the send itself waits for hideTip.
                binding.callWidgets.inputView.hideView();
                binding.callWidgets.giftsView.hideView();
                // The source tag separates answers to a peer request from ordinary panel sends.
                EventReporter.logGiftEvent("event_send_gift", getTargetJid(), "video", gift, getMatchSource(), isPeerGiftRequest ? "star_ask_for_gifts " : "gift_button", getPhoneSource(),
                        getSourceUrl(), isPlaying(), isReady());
                return;
            }
            // With too few coins the panels close into the recharge flow, and the insufficient
            // event carries matchMode in the slot where a send carries the match source.
            showGiftRechargeFlow("gift_recharge_insufficient");
            EventReporter.logGiftEvent("event_click_gift_insufficient", getTargetJid(), "video", gift, matchMode, "", getPhoneSource(), getSourceUrl(), isPlaying(), isReady());
        }
    }

    @Override
    public final void sendCancelOrReject() {
        super.sendCancelOrReject();
        // Start and end are both set to now, so the cancelled call is saved with zero length.
        if (getHistoryInfo() != null) {
            getHistoryInfo().setVideoStartTime(System.currentTimeMillis());
            getHistoryInfo().setVideoEndTime(System.currentTimeMillis());
            getHistoryInfo().setVideoType(4);
            getHistoryInfo().setSource(SourceMapper.toHistorySource(getPhoneSource()));
            Analytics.instance.save(getHistoryInfo());
        }
        // rtcStartTime is set when startCall dials, so this measures how long the outgoing ring
        // lasted.
        long rtcElapsed = CallStats.elapsedSince(rtcStartTime);
        EventReporter
                .logUserConnectClickCancel(getTargetJid(), CallStats.elapsedSince(startTime), rtcElapsed, anchorStatus, getActivityRoot(),
                        source2);
        // finishCall resets this fragment's call mode, and the next line resets the app-wide state
        // in MiApp.
        finishCall();
        MiApp.instance.callState.setValue(CallMode.NORMAL);
    }

    public final void finishCall() {
        // With no valid activity nothing happens, and callStateLive keeps its value.
        if (UIHelper.isValidActivity(getActivity())) {
            callStateLive.setValue(CallMode.NORMAL);
            getActivity().finish();
        }
    }

    public boolean isSingleCall() {
        return !(this instanceof GroupCallFragment);
    }

    /**
     * The cast requires a MediaMessage. setCallback routes only ReceivedDemandGift events here.
     */
    public final void onDemandGiftReceived(CallEvent callEvent) {
        // The cast relies on setCallback passing only ReceivedDemandGift events. demandGiftId is
        // stored even when the prop lookup fails.
        giftMessage = (MediaMessage) callEvent;
        VCProto.VPBProp gift = CallStats.findProp(demandGiftId = giftMessage.giftId);
        if (gift != null) {
            binding.callWidgets.giftRequestText.setText(CallStats.getGiftLabel(gift));
            binding.callWidgets.giftRequestLayout.setVisibility(0);
            // The title and price copied here are what GiftButtonListener later logs on click.
            giftMessage.giftName = gift.title;
            giftMessage.price = gift.gemsPrice;
            binding.callWidgets.giftRequestButton.setOnClickListener(new GiftButtonListener(this, gift));
            EventReporter.logUserVideoChatGiftMessageShow(giftMessage, getTargetJid(), true, "", getTargetJid());
            showTip(CaptionBuilder.fromProp(gift));
            return;
        }
        // Unknown prop: no request UI is shown, only a not_found event.
        EventReporter.logUserVideoChatGiftMessageShow(giftMessage, getTargetJid(), false, "not_found", getTargetJid());
    }

    @Override
    public void onProfileLoaded(UserProfile userProfile) {
        super.onProfileLoaded(userProfile);
        // A profile without a jid ends the screen with a toast before peerProfile is stored, so
        // peerProfile keeps its previous value.
        if (TextUtils.isEmpty(userProfile.getJId())) {
            AppToast.makeText(MiApp.instance, 2131886211, 0).show();
            finishCall();
            return;
        }
        this.peerProfile = userProfile;
        if (isSingleCall()) {
            String jId = userProfile.getJId();
            // For outgoing one-to-one calls, the jid-based work is posted on the root view instead
            // of run inline.
            if (isOutgoing) {
                binding.root.post(new androidx.window.layout.q_2(11, this, jId));
            }
        }
    }

    @Override
    public void onCallConnected() {
        if (getArguments() != null) {
            String contact = getArguments().getString("EXTRA_CONTACT");
            // A valid EXTRA_CONTACT jid in the arguments triggers an account-service request,
            // whose result goes to SuperstarCheckConsumer.
            if (UserSession.isValidJid(contact)) {
                RxUtils.subscribe(ApiProvider.requestAccountService(RequestParams.create().put("targetJid", new String[]{contact})
                        .put("action", Integer.valueOf(AppConstants.maxPage))), new SuperstarCheckConsumer(), new ErrorCallback());
            }
        }
        // Dial animations and any profile video stop before super runs. A saved blur choice is
        // then sent to the peer.
        stopAnimations();
        if (PreferenceStore.getInstance().getBoolean("blur_switcher")) {
            sendBlurState(true);
        }
        super.onCallConnected();
        // Non-match calls run prepareCall after super. The presenter then receives the match
        // source.
        if (!isMatchCallType()) {
            prepareCall();
        }
        presenter.matchSource = getMatchSource();
    }

    @Override
    public void finishCall(boolean byUser) {
        super.finishCall(byUser);
        LiveRoomBinding roomBinding = binding;
        if (roomBinding != null) {
            // The countdown listener is detached and both the view countdown and countdownTimer
            // are stopped. The null checks let this run after the binding is gone.
            roomBinding.countDown.setCountDownListener(null);
            binding.countDown.cancel();
        }
        CountdownTimer timer = countdownTimer;
        if (timer != null) {
            timer.stop();
        }
    }

    public void retryCall() {
        // Both retryCall and restartCall go through startCall, so they share its coin check.
        startCall();
    }

    public void restartCall() {
        startCall();
    }

    public boolean isVideoCall() {
        return !(this instanceof LiveCallFragment);
    }

    public void startCall() {
        // With enough coins it dials or logs a failure, then requests the target's online status.
        // Without enough coins it only schedules a follow-up.
        if (CallStats.isCoinsEnough(getChatPrice())) {
            if (isVideoCall()) {
                CallStats.startCallStats();
            }
            SystemClock.elapsedRealtime();
            AnchorStatus status = anchorStatus;
            AtomicBoolean terminated = isTerminated;
            // A terminated fragment or a missing call object only logs a Failure event.
            if (!terminated.get() && call != null) {
                // An offline anchor logs Failure and shows an error instead of dialing.
                if (status != null && status == AnchorStatus.offline) {
                    EventReporter.logP2PCall("Failure", terminated.get(), call, status, getActivityRoot(), source2, getTargetJid(), getPrice(), call != null ? call.getPhoneSource() : "",
                            getVideoType(), isUpgrade());
                    if (anchorStatus == AnchorStatus.offline) {
                        LBEToast.makeText(getActivity(), 2131887125, 0).show();
                    } else {
                        MiApp mapp = MiApp.instance;
                        CallFailedDialog.create(mapp, mapp.getResources().getString(2131887149), MiApp.instance.getResources().getString(2131887148)).show();
                    }
                } else {
                    EventReporter.logP2PCall("Success", terminated.get(), call, status, getActivityRoot(), source2, getTargetJid(), getPrice(), call != null ? call.getPhoneSource() : "",
                            getVideoType(), isUpgrade());
                    // Recorded just before sending so sendCancelOrReject can report the ring time.
                    rtcStartTime = SystemClock.elapsedRealtime();
                    call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(peerJid)));
                    // The call is flagged special when a free call is available at dial time.
                    call.setSpecialCall(UserSession.getInstance().isFreeCallAvailable());
                    XMPPCallManager.shared().sendP2pCall(call);
                    postStateCheck();
                    // Only non-anchor users in non-match calls to a valid peer jid get the call
                    // recorded.
                    if (UserSession.isValidJid(peerJid) && !UserSession.isAnchor() && !isMatchCallType()) {
                        CallStats.recordCall(peerJid, UIHelper.getRoot(getContext()), source);
                    }
                }
            } else {
                EventReporter.logP2PCall("Failure", terminated.get(), call, status, getActivityRoot(), source2, getTargetJid(), getPrice(), call != null ? call.getPhoneSource() : "",
                        getVideoType(), isUpgrade());
            }
            String targetJid = getTargetJid();
            if (UserSession.isValidJid(targetJid)) {
                // The status request is bound to the fragment's destroy, and its result goes
                // through CallbackDispatcher.
                RxUtils.subscribeWithLifecycle(ApiProvider.requestMultiOnlineStatus(null, new String[]{targetJid}), bindUntilDestroy(), new CallbackDispatcher(this, 17), new com.facebook.t_2(19));
            }
            return;
        }
        // The 200 ms posts go through handler so onDestroy can remove them. A retry after onResume
        // finishes the screen; a first attempt shows recharge.
        if (callRetrying) {
            handler.postDelayed(finishRunnable, 200L);
        } else {
            handler.postDelayed(rechargeRunnable, 200L);
        }
    }

    @Override
    public void seekTo(long millis) {
        // Starts the on-screen countdown from the given milliseconds.
        binding.countDown.start(millis);
    }

    public final void showRechargeDialog() {
        if (UIHelper.isValidActivity(getActivity())) {
            LiveRechargeDialogFragment store = LiveRechargeDialogFragment.newInstance(getTargetJid(), source2, getActivityRoot(), storyId, getStepText(), null, null, matchViewModel.getSourceTypeName(), getCallSid());
            // With coinStoreCallback, a purchase retries the call and closing the dialog finishes
            // the screen after 200 ms.
            store.purchaseRecord = coinStoreCallback;
            try {
                store.show(getChildFragmentManager(), "tag_video_chat");
            } catch (Exception ignored) {
            }
        }
    }

    public final void showCoinStoreIfNoneVisible(final String entranceSource) {
        if (UIHelper.isValidActivity(getActivity())) {
            ResultCallback completer = new ResultCallback() {
                @Override
                public final void onResult(Object obj) {
                    openCoinStore(VideoCallFragment2.this, entranceSource);
                }
            };
            CallWidgetsBinding widgets = binding.callWidgets;
            AbsWidgetView[] container = new AbsWidgetView[]{widgets.inputView, widgets.giftsView,
                    widgets.beautySliderView, widgets.effectPanel};
            // hideWidgets gets completer and the four panels. If it reports nothing hidden, the
            // store opens at once; otherwise opening is left to completer.
            if (!CallStats.hideWidgets(true, completer, container)) {
                showCoinStore(entranceSource);
            }
        }
    }

    @Override
    public final void setCallback(CallEvent callEvent) {
        // Only ReceivedDemandGift is handled here, and every other event type goes to the parent.
        if (callEvent.type == CallEventType.ReceivedDemandGift) {
            onDemandGiftReceived(callEvent);
        } else {
            super.setCallback(callEvent);
        }
    }

    @Override
    public CallEntranceListener createChatDao() {
        return new CallEntranceListener() {
            @Override
            public final void onShow() {
            }

            @Override
            public final int getType() {
                return 0;
            }

            @Override
            public final void onPropSelected(String propId) {
                // The click is logged even for an unknown id (gift null). A found prop is sent
                // with source activity_entrance.
                VCProto.VPBProp gift = CallStats.findProp(propId);
                EventReporter.logActivitySuspendClick(gift, "video", getTargetJid());
                if (gift != null) {
                    sendGift(gift, "activity_entrance");
                }
            }

            @Override
            public final void onHide() {
            }
        };
    }

    @Override
    public final String getDisplayName(UserProfile profile) {
        return UserSession.getDisplayName(profile);
    }

    @Override
    public CallPresenter createPresenter() {
        return new VideoCallPresenter(getActivity(), this);
    }

    @Override
    public String getCallType() {
        return "video_call";
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onUserBlocked() {
        String targetJid = getTargetJid();
        // Logs the time since presenter.callStartTime, then terminates with false, as the
        // countdown end does.
        EventReporter.logVideoChatUserBlocked(CallStats.elapsedSince(presenter.callStartTime), targetJid);
        terminateCall(false);
    }

    @Override
    public final void onEvent() {
        EventDispatcher.getInstance().getClass();
    }

    @Override
    public final void setupListeners() {
        super.setupListeners();
        // The gift panel's item clicks go to sendGift, and effect unlock clicks go to the deal
        // purchase flow.
        binding.callWidgets.giftsView.setOnItemClickListener(giftButtonListener);
        binding.callWidgets.effectPanel.setOnUnlockClickListener(unlockCategoryListener);
    }

    @Override
    public void setupLayout() {
        super.setupLayout();
        // The panel root becomes animationView, which holds the dialing colour animation.
        animationView = binding.panelBinding.getRoot();
        binding.callWidgets.giftsView.setOnRechargeClickListener(giftRechargeCallback);
        binding.countDown.setCountDownListener(this);
        MutableLiveData<CallMode> modeData = this.callStateLive;
        // Face detection starts as soon as the layout exists. Its request carries genderFilter,
        // and results come through FaceDetectCallback.
        FaceDetector detector = new FaceDetector(this, modeData);
        faceDetector = detector;
        detector.callback = new FaceDetectCallback(this);
        DetectRequest request = new DetectRequest("normal");
        request.genderFilter = genderFilter;
        detector.start(request);
    }

    @Override
    public void setVolume(int reason) {
        // Nothing happens without a valid activity. Otherwise charging is cleared and the recharge
        // flow opens for reason with the peer and story context.
        if (!UIHelper.isValidActivity(getActivity())) {
            return;
        }
        presenter.isCharging = false;
        RechargeHelper.showRecharge(reason, getActivity(), getTargetJid(), getActivityRoot(), storyId, getStepText());
    }

    @Override
    public boolean onBackPressed() {
        LiveRoomBinding roomBinding = binding;

        // Returns false with no binding. Otherwise it returns what hideWidgets reports for the
        // four panels, with no completion callback.
        return roomBinding == null ? false : CallStats.hideWidgets(false, null, roomBinding.callWidgets.inputView,
                roomBinding.callWidgets.giftsView, roomBinding.callWidgets.beautySliderView, roomBinding.callWidgets.effectPanel);
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isBlur) {
        PreferenceStore shared = PreferenceStore.getInstance();
        // onCallConnected and applyDisplayLayout read this key, so the choice outlives the call.
        shared.putBoolean("blur_switcher", isBlur);
        String targetJid = getTargetJid();
        ArrayMap blurParams = EventReporter.buildBaseParams();
        blurParams.put("star_jid", targetJid);
        blurParams.put("blur_status", isBlur);
        EventReporter.sendEvent("event_video_blur_status", blurParams);
        // Turning blur on only shows a toast, while turning it off also asks the presenter to
        // disable blur.
        if (isBlur) {
            try {
                LBEToast.makeText(getActivity(), 2131886254, 0).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            presenter.disableBlur();
        }
        // Either way the state is sent to the peer and, with a valid activity, layout and outline
        // are rebuilt for the current displayMode.
        sendBlurState(isBlur);
        if (UIHelper.isValidActivity(getActivity())) {
            applyDisplayLayout(displayMode);
            applyOutline(displayMode);
        }
    }

    @Override
    public void onClick(View view) {
        // Hang-up cancels first, and super.onClick still receives every click, including this one.
        if (view.getId() == R.id.callHangup) {
            sendCancelOrReject();
        }

        super.onClick(view);
    }

    @Override
    public void onDestroy() {
        // Exceptions from super.onDestroy are caught and printed so the cleanup below still runs.
        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A screen closed mid-call (back) leaves the app's call mode as the call's end does.
        callStateLive.setValue(CallMode.NORMAL);

        FaceDetector detector = faceDetector;

        // The detector is released and its callback dropped so no late result reaches this
        // fragment.
        if (detector != null) {
            detector.release();
            detector.callback = null;
        }

        stopAnimations();
        Handler callHandler = handler;

        // Pending finish and recharge posts are removed. The registrations from onActivityCreated
        // are undone below.
        if (callHandler != null) {
            callHandler.removeCallbacks(finishRunnable);
            handler.removeCallbacks(rechargeRunnable);
        }

        IncomingDialogManager.getInstance().unregister(this);
        EventDispatcher.getInstance().removeListener(this);
        UserSession.getInstance().removeAccountListener(this);
    }

    @Override
    public final void onFaceDetect(String jid, boolean detected) {
        Integer status = FaceDetectStatus.getStatus();

        // A hint is posted only while the face-detect status is 2 or 3 and the profile video
        // plays. The runnable gets !detected, so a missing face passes true.
        if (status != null && (status.intValue() == 2 || status.intValue() == 3) && isVideoPlaying) {
            binding.hintText.post(new FaceDetectedRunnable(this, !detected));
        }
    }

    @Override
    public final void onFaceIgnore(String jid) {
        handler.post(new androidx.appcompat.widget.w0_2(this, 15));
        // Marks the detector ignored, then logs caller and callee, using empty strings when there
        // is no call.
        faceDetector.ignored = true;
        Call callerCall = call;
        String caller;
        if (callerCall == null) {
            caller = "";
        } else {
            caller = callerCall.getCaller();
        }

        Call calleeCall = call;
        String callee;
        if (calleeCall == null) {
            callee = "";
        } else {
            callee = calleeCall.getCallee();
        }

        EventReporter.logVideoChatFaceDistinguishReceiveClose(caller, callee, genderFilter, getTargetJid());
    }

    @Override
    public final void onFirstFrameRendered() {
        super.onFirstFrameRendered();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The profile video is paused and restarted along with the fragment lifecycle.
        if (isVideoPlaying) {
            LiveRoomBinding roomBinding = binding;
            if (roomBinding != null) {
                roomBinding.panelBinding.videoView.pause();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVideoPlaying) {
            LiveRoomBinding roomBinding = binding;
            if (roomBinding != null) {
                roomBinding.panelBinding.videoView.start();
            }
        }

        // A pending resume becomes a retry, so a second coin shortfall finishes the screen instead
        // of showing recharge.
        if (resumeCallPending) {
            resumeCallPending = false;
            callRetrying = true;
            restartCall();
        }

    }

    @Override
    public void onUpdateIce(String ice) {
        super.onUpdateIce(ice);
        // The peer answered the dialed call: it enters connecting (friend status and events).
        if (callStateLive.getValue() == CallMode.CALL) {
            handler.post(this::onCallAborted);
        }
    }

    @Override
    public final void setPosition(long coins, boolean animate) {
        // Updates the gift panel's balance display and asks BillingManager to refresh.
        binding.callWidgets.giftsView.updateCoins(coins, animate);
        EventDispatcher.getInstance().getClass();
        BillingManager.getInstance().refresh();
    }

    private void stopAnimations() {
        // Cancels each collected animator and stops profile video playback, swallowing its errors.
        for (ValueAnimator animator : (ArrayList<ValueAnimator>) animators) {
            if (animator != null) {
                animator.cancel();
            }
        }

        if (isVideoPlaying) {
            LiveRoomBinding roomBinding = binding;
            if (roomBinding != null) {
                try {
                    roomBinding.panelBinding.videoView.stopPlayback();
                } catch (Exception ignored) {
                }
            }
        }

        // Cleared even when nothing played, which also stops the pause, resume and face-hint
        // handling.
        isVideoPlaying = false;
    }

    @Override
    public final void applyDisplayLayout(VideoCallFragment3.CallDisplayMode mode) {
        // With blur_switcher on, the chosen container gets a full-size ImageView instead of the
        // parent's layout.
        if (PreferenceStore.getInstance().getBoolean("blur_switcher") && UIHelper.isValidActivity(getActivity())) {
            LiveRoomBinding roomBinding = binding;
            // The default is homeVideoContainer. FULL uses largeVideoContainer and WIDGET uses smallVideoContainer.
            ViewGroup panel = roomBinding.homeVideoContainer;
            if (mode == VideoCallFragment3.CallDisplayMode.FULL) {
                panel = roomBinding.largeVideoContainer;
            } else if (mode == VideoCallFragment3.CallDisplayMode.WIDGET) {
                panel = roomBinding.smallVideoContainer;
            }

            CallBlurManager blur = CallBlurManager.instance;
            if (panel != null) {
                View currentBlurView = blur.blurView;
                // An existing blurView is removed only when it sits in this same container.
                if (currentBlurView != null && currentBlurView.getParent() == panel) {
                    panel.removeView(blur.blurView);
                }
            }

            final ImageView blurImageView = new ImageView(getActivity());
            blurImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            blurImageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            // The placeholder bitmap is shown first and replaced by the current user's avatar once
            // it loads.
            CallStats.setBlurImage(blurImageView, this.getPlaceholderBitmap(), this.getPlaceholderBitmap());
            FragmentActivity fragmentActivity = this.getActivity();
            User user = androidx.appcompat.app.z_2.q().currentUserModel();
            // No current user gives an empty avatar URL.
            String avatarUrl = user == null ? "" : user.getAvatarURL();
            androidx.appcompat.app.z_2.S(fragmentActivity, avatarUrl, new ImageLoadCallback<Bitmap>() {

                @Override
                public final void onLoaded(Bitmap bitmapObject) {
                    CallStats.setBlurImage(blurImageView, bitmapObject, bitmapObject);
                }
            });
            panel.addView(blurImageView);
        } else {
            super.applyDisplayLayout(mode);
        }
    }

    public final void applyBlurBackground(VideoCallFragment3.CallDisplayMode mode) {
        // The previous overlay is always detached first, so turning blur off removes it.
        CallBlurManager.detach(blurOverlay);
        blurOverlay = null;
        if (isBlurred && UIHelper.isValidActivity(getActivity())) {
            LiveRoomBinding roomBinding = binding;
            // The mapping is opposite to applyDisplayLayout: FULL uses smallVideoContainer, and every other
            // mode uses largeVideoContainer.
            ViewGroup blurRoot = roomBinding.largeVideoContainer;
            if (mode == VideoCallFragment3.CallDisplayMode.FULL) {
                blurRoot = roomBinding.smallVideoContainer;
            }

            CallBlurManager.instance.reset();

            final ImageView blurView = new ImageView(getActivity());
            blurView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // A new ImageView has no layout params yet, so they are created here and set to match
            // parent (-1) both ways.
            ViewGroup.LayoutParams layoutParams = blurView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(0, 0);
            }

            layoutParams.height = -1;
            layoutParams.width = -1;
            blurView.setLayoutParams(layoutParams);
            androidx.appcompat.app.z_2.S(getActivity(), CallStats.getBlurImageUrl(), new ImageLoadCallback<Bitmap>() {
                @Override
                public final void onLoaded(Bitmap bitmap) {
                    // Once the image loads, HideRippleRunnable is run on the main thread.
                    CallStats.setBlurImage(blurView, bitmap, bitmap);
                    CallStats.runOnMain(new HideRippleRunnable(VideoCallFragment2.this));
                }

            });
            blurRoot.addView(blurView);
            // Kept so the next call can detach it.
            blurOverlay = blurView;
        } else {
            // Without blur or a valid activity, the parent's outline handling is applied instead.
            super.applyOutline(mode);
        }
    }

    @Override
    public final boolean isFaceDistinguish() {
        return TextUtils.equals("random", genderFilter) || TextUtils.equals("male", genderFilter);
    }

    @Override
    public final boolean isFullScreenMode() {
        return isBlurred;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // isVip is read from the wallet here, and onChange can only raise it afterwards.
        super.onActivityCreated(savedInstanceState);
        IncomingDialogManager.getInstance().register(this);
        EventDispatcher.getInstance().addListener(this);
        isVip = CoinWallet.getInstance().isVip();
        UserSession.getInstance().addAccountListener(this);
    }

    @Override
    public final void onCallBlur(String jid, boolean blurred) {
        // Ignored outside live mode. Otherwise isBlurred is set and UI work is posted to the main
        // thread.
        if (isLiveMode) {
            isBlurred = blurred;
            CallStats.runOnMain(new androidx.activity.k_2(this, 13));
        }
    }

    @Override
    public final void onChange(VCProto.AccountInfo info) {
        boolean becameVip = false;
        // isVip turns true if the wallet reports VIP or the account is lifetime VIP; a true value
        // is never lowered here.
        if (!isVip) {
            if (!CoinWallet.getInstance().isVip()) {
                VCProto.UserAccount account = CoinWallet.getInstance().getUserAccount();
                if (account != null ? account.isLifetimeVip : false) {
                    becameVip = true;
                }
            } else {
                becameVip = true;
            }
        }

        if (becameVip) {
            isVip = true;
        }

        GiftsView giftsView = binding.callWidgets.giftsView;
        // The balance shown in the gift panel is refreshed with animation on every account change.
        giftsView.updateCoins(CoinWallet.getInstance().getCoins(), true);
        // In a charging state the presenter is flagged, and the countdown is cancelled unless a
        // free call is available.
        if (CallPresenter.isChargingState(presenter.getState())) {
            presenter.isCharging = true;
            if (!UserSession.getInstance().isFreeCallAvailable()) {
                binding.countDown.cancel();
            }
        }
    }

    /**
     * Covers the local video with the mask while faceHidden is set and uncovers it otherwise. The
     * mask goes into the container that holds the local video.
     */
    public final void updateFaceMask(View mask) {
        View localView = CallBlurManager.instance.localView;
        if (!faceHidden) {
            if (mask != null) {
                mask.setVisibility(View.GONE);
            }
            return;
        }
        if (mask == null) {
            // Without a local view inside a ViewGroup, or without a context, no mask can be built
            // and nothing is shown.
            if (localView == null || !(localView.getParent() instanceof ViewGroup) || getContext() == null) {
                return;
            }
            mask = new View(getContext());
            // Opaque black, sized to fill the local video's container.
            mask.setBackgroundColor(0xFF000000);
            ((ViewGroup) localView.getParent()).addView(mask, new ViewGroup.LayoutParams(-1, -1));
            // Cached so later calls reuse it instead of adding another view.
            faceMask = mask;
        }
        mask.setVisibility(View.VISIBLE);
    }

    /**
     * A static entry point so GiftButtonListener can reach the private showCoinStore.
     */
    public static void openCoinStore(VideoCallFragment2 fragment, String source) {
        fragment.showCoinStore(source);
    }

    /**
     * Used by GiftRechargeConsumer, which is tagged gift_recharge unlike the insufficient-coins
     * path.
     */
    public static void openGiftRecharge(VideoCallFragment2 fragment) {
        fragment.showGiftRechargeFlow("gift_recharge");
    }

    public final class CallCoinStoreCallback implements CoinStoreCallback {

        @Override
        public final void onStateChanged(boolean success) {
            // Only a successful purchase retries the call, through startCall's coin check.
            if (success) {
                retryCall();
            }
        }

        @Override
        public final void onClosed() {
            if (UIHelper.isValidActivity(getActivity())) {
                EventDispatcher.getInstance().getClass();
                // Closing the store finishes the screen 200 ms later through the shared
                // finishRunnable.
                handler.postDelayed(finishRunnable, 200L);
            }
        }
    }

    public final class FinishCallRunnable implements Runnable {

        @Override
        public final void run() {
            finishCall();
        }
    }

    public final class RechargeDialogRunnable implements Runnable {

        @Override
        public final void run() {
            showRechargeDialog();
        }
    }

    public final class GiftRechargeConsumer implements ResultCallback {

        @Override
        public final void onResult(Object result) {
            openGiftRecharge(VideoCallFragment2.this);
        }
    }

    public final class GiftItemClickListener implements ItemClickListener {

        @Override
        public final void onItemClick(Object item) {
            // Items are cast to VPBProp. The gift board is hidden before sending with source
            // gift_button.
            VCProto.VPBProp gift = (VCProto.VPBProp) item;
            binding.callWidgets.inputView.hideGiftBoard();
            sendGift(gift, "gift_button");
        }
    }

    public final class DealItemClickListener implements ItemClickListener {
        public final VideoCallFragment2 owner = VideoCallFragment2.this;

        @Override
        public final void onItemClick(Object item) {
            VCProto.MaterialCategory category = (VCProto.MaterialCategory) item;
            int price = category.price;
            long coins = CoinWallet.getInstance().getCoins();
            boolean rechargeShown = false;
            // Unlocking needs a positive balance covering the category price. For example, 50
            // coins for price 30 passes, while 20 coins for price 30 opens the unlock recharge.
            boolean enoughCoins = coins > 0L && price > 0 && coins >= price;
            if (!enoughCoins && UIHelper.isValidActivity(getActivity())) {
                RechargeHelper.showUnlockRecharge(getActivity(), new UnlockEmojiDelayRunnable(VideoCallFragment2.this));
                rechargeShown = true;
            }

            // The deal request runs only when no recharge was shown. Its subscription is added to
            // activeFragments, and results go to PurchaseResultConsumer or PurchaseErrorConsumer.
            if (!rechargeShown) {
                activeFragments.add(RxUtils.subscribe(ApiProvider.requestVpbDeal(RequestParams.create().put("action", AppConstants.pageSize)
                        .put("id", String.valueOf(category.categoryId))), new PurchaseResultConsumer(this), new PurchaseErrorConsumer(this), new NoOpAction()));
            }
        }
    }
}
