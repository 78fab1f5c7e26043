/*
 * Runs the incoming-call ring screen on top of VideoCallFragment3: setup marks the call incoming
 * in RING mode and wires the gifts panel, then onActivityCreated shows the answer and reject
 * panel, asks the account service for the VIP flag, starts a looping vibration and reports show
 * events. A callPulse click sends the XMPP accept, stops vibrating and starts the connecting
 * pulse, and onCallConnected ends the pulse and ripple. Every gift path goes through sendGift,
 * which either sends through the presenter or opens recharge. applyOutline reads the isBlurred and
 * blurStatus flags and covers a video container while either one is set.
 */
package app.videocall;

import androidx.collection.ArrayMap;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;

import app.analytics.EventReporter;
import app.constants.AppConstants;
import app.chat.state.MediaMessage;
import app.chat.state.TranslatableMessage;
import app.databinding.CallWidgetsBinding;
import app.event.EventDispatcher;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.live.view.AbsWidgetView;
import com.priretec.chat.module.live.present.CallPresenter;
import com.priretec.chat.module.live.present.LiveCallPresenter;
import com.priretec.chat.module.bi.util.BillingManager;
import com.priretec.chat.module.bi.util.BroadcastHelper;
import com.priretec.chat.module.notify.NotificationHelper;
import com.priretec.chat.utility.UIHelper;
import com.priretec.chat.utility.ResultCallback;
import com.priretec.chat.ui.widgets.ItemClickListener;

import app.util.SourceMapper;
import app.image.ImageLoadCallback;
import db.CallEntranceListener;
import event.CallEvent;
import session.UserSession;
import call.CallBlurManager;
import app.call.CallMode;
import app.call.CallStats;
import analytics.Analytics;
import rxerror.ErrorCallback;
import callstate.CallStateHolder;
import rxutil.RxUtils;

public class VideoCallRingFragment extends VideoCallFragment3 implements ItemClickListener {

    /**
     * Set by onCallBlur on the main thread; if either this or blurStatus is true, applyOutline
     * shows the blur overlay.
     */
    public boolean isBlurred = false;
    /**
     * Blur chosen by the user, flipped by the btnClose click and set by onCheckedChanged.
     */
    public boolean blurStatus = false;
    /** The blur overlay applyOutline added last; it is taken off before the next one. */
    private ImageView blurOverlay;

    /**
     * GPhoneType of the call, recorded in onCallConnected (the text "null" when there is no call)
     * and sent with insufficient-coin gift events; before connect it is null.
     */
    public String phoneType;

    public VideoCallRingFragment() {
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set as the gifts view's recharge-click listener in setupLayout; it opens recharge with the
     * gift_recharge source.
     */
    public final ResultCallback rechargeListener = new ResultCallback() {
        @Override
        public void onResult(Object result) {
            showRecharge("gift_recharge");
        }
    };

    /**
     * Casts each clicked item to VPBProp, so the gifts view must supply props; onActivityCreated
     * later sets the fragment itself as the listener, and its onItemClick does the same thing.
     */
    public final ItemClickListener propClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(Object item) {
            VCProto.VPBProp prop = (VCProto.VPBProp) item;
            sendGift(prop);
        }
    };

    public final CallStateHolder queue = new CallStateHolder();
    /**
     * Once this is true, onFaceIgnore returns before posting or reporting anything.
     */
    public boolean faceIgnoreSent = true;

    @Override
    public final void setupLayout() {
        // The base setup runs first, and these ring-specific settings are then applied on top of
        // it.
        super.setupLayout();
        isIncoming = true;
        callStateLive.setValue(CallMode.RING);
        displayMode = CallDisplayMode.FULL;
        binding.callWidgets.tipLayout.setVisibility(View.INVISIBLE);
        binding.callWidgets.giftsView.setOnRechargeClickListener(rechargeListener);
        binding.callWidgets.giftsView.setOnItemClickListener(propClickListener);
        // getArguments() must not be null here; a fragment created without arguments throws at
        // this line.
        source = getArguments().getString("source");
    }

    /**
     * Fetched lazily in onActivityCreated and cleared after cancel, both on answer and in onStop,
     * so a later onActivityCreated fetches it again.
     */
    public Vibrator vibrator;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.headerBinding.incomingPanel.setVisibility(View.VISIBLE);
        binding.headerBinding.callHangup.setVisibility(View.GONE);

        // The fragment handles clicks on both the answer and reject views; onClick tells them
        // apart by view id.
        binding.headerBinding.answerView.setOnClickListener(this);
        binding.headerBinding.rejectView.setOnClickListener(this);
        binding.callWidgets.tipText.setText(R.string.receiving_voice_video);

        binding.callWidgets.toolView.setVisibility(View.GONE);
        // Takes the place of the propClickListener set in setupLayout; onItemClick sends gifts the
        // same way.
        binding.callWidgets.giftsView.setOnItemClickListener(this);
        binding.headerBinding.answerView.playAnimation();

        // The account lookup is asynchronous: AccountVipChecker handles the response and may show
        // the camera icon, and failures go to ErrorCallback.
        RxUtils.subscribe(
                ApiProvider.requestAccountService(
                        RequestParams.create()
                                .put("targetJid", new String[]{getTargetJid()})
                                .put("action", Integer.valueOf(AppConstants.maxPage))
                ),
                new AccountVipChecker(this), new ErrorCallback()
        );

        CallStats.clear();

        // The service is only looked up when the field is empty, so a vibrator kept from before is
        // reused.
        if (vibrator == null) {
            // 获取系统振动服务
            vibrator = (Vibrator) MiApp.instance.getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (vibrator != null && vibrator.hasVibrator()) {
            // The pattern is 1000 ms off then 1000 ms on; repeat index 0 loops it from the start
            // until cancel is called.
            long[] pattern = {1000, 1000};
            vibrator.vibrate(pattern, 0);
        }

        String targetJid = getTargetJid();
        String root = getActivityRoot();
        // The ring show event always reports a friend caller of type user at price 0coin, whatever
        // the actual caller is.
        ArrayMap showParams = EventReporter.buildBaseParams();
        androidx.appcompat.app.e0_2.h(showParams, "jid", "target_jid", targetJid);
        showParams.put("phone_source", "friend");
        showParams.put("friend_state", "friend");
        showParams.put("friend_type", "user");
        showParams.put("price", "0coin");
        showParams.put("root", root);
        EventReporter.sendEvent("event_video_chat_ring_show", showParams);

        String pageJid = getTargetJid();
        // call_source is taken from the current call by CallStats.
        String callSource = CallStats.getCallSource(call);
        ArrayMap pageParams = EventReporter.buildBaseParams();
        pageParams.put("target_jid", pageJid);
        pageParams.put("is_goddess", UIHelper.isAnchor(pageJid));
        pageParams.put("source", "star_video");
        pageParams.put("call_source", callSource);
        EventReporter.sendEvent("event_star_connect_page", pageParams);
    }

    @Override
    public final void onProfileLoaded(UserProfile userProfile) {
        super.onProfileLoaded(userProfile);
        // Shows the same display name that getDisplayName returns.
        androidx.appcompat.app.z_2.W(binding.headerBinding.nameView, UserSession.getDisplayName(userProfile));
    }

    @Override
    public final String getDisplayName(UserProfile userProfile) {
        return UserSession.getDisplayName(userProfile);
    }

    @Override
    public final boolean onBackPressed() {
        // The input, beauty slider, effect panel and gifts views are passed to
        // CallStats.hideWidgets in that order, and its result is returned unchanged.
        AbsWidgetView[] views = new AbsWidgetView[4];
        CallWidgetsBinding footer = binding.callWidgets;
        views[0] = footer.inputView;
        views[1] = footer.beautySliderView;
        views[2] = footer.effectPanel;
        views[3] = footer.giftsView;
        return CallStats.hideWidgets(false, null, views);
    }

    @Override
    public final void applyOutline(CallDisplayMode mode) {
        // This runs on every call, so when both flags are false the old overlay is still removed
        // before falling back to the base outline.
        CallBlurManager.detach(blurOverlay);
        blurOverlay = null;
        // Example: isBlurred false with blurStatus true still blurs; both false, or an activity
        // that is no longer valid, takes the base path.
        if ((isBlurred || blurStatus) && UIHelper.isValidActivity(getActivity())) {
            // FULL mode covers the small video container; every other mode covers the large one.
            final ViewGroup limeLayout = (mode == CallDisplayMode.FULL) ? binding.smallVideoContainer : binding.largeVideoContainer;

            CallBlurManager.instance.prepare();

            final ImageView blurSurface = new ImageView(getActivity());
            blurSurface.setScaleType(ImageView.ScaleType.CENTER_CROP);
            blurSurface.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

            // The placeholder shows until the real image loads; the callback then swaps in the
            // loaded bitmap and hides the ripple on the main thread.
            CallStats.setBlurImage(blurSurface, getPlaceholderBitmap(), getPlaceholderBitmap());

            // 开启模糊效果
            androidx.appcompat.app.z_2.S(
                    getActivity(),
                    CallStats.getBlurImageUrl(),
                    new ImageLoadCallback<Bitmap>() {
                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            CallStats.setBlurImage(blurSurface, bitmap, bitmap);
                            CallStats.runOnMain(new HideRippleRunnable(VideoCallRingFragment.this));
                        }
                    });

            // The overlay is added and recorded right away, so the next applyOutline can detach it
            // even if the image never loads.
            limeLayout.addView(blurSurface);
            blurOverlay = blurSurface;
        } else {
            super.applyOutline(mode);
        }
    }

    /**
     * Face detection, volume and seek overrides are empty: the ring screen does nothing on them.
     */
    @Override
    public final void onFaceDetect(String callee, boolean valid) {
    }

    @Override
    public final void setVolume(int volumeId) {
    }

    @Override
    public final void seekTo(long ms) {
    }

    @Override
    public final void onFaceIgnore(String callee) {
        // Nothing is done when there is no binding.
        if (binding == null)
            return;
        if (faceIgnoreSent) {
            return;
        }
        // The flag is set before posting, so any later call returns at the check above.
        faceIgnoreSent = true;
        handler.post(new androidx.appcompat.widget.w0_2(this, 16));
        // Caller and callee fall back to empty strings when there is no call.
        EventReporter.logVideoChatFaceDistinguishReceiveClose(call == null ? "" : call.getCaller(), call != null ? call.getCallee() : "", "match_goddess", getTargetJid());
    }

    @Override
    public final void setPosition(long position, boolean durable) {
        // Passes position and durable on to the gifts view's coin display, then asks
        // BillingManager to refresh.
        binding.callWidgets.giftsView.updateCoins(position, durable);
        EventDispatcher.getInstance();
        BillingManager.getInstance().refresh();
    }

    @Override
    public final void setCallback(CallEvent callback) {
        // MediaMessage events are dropped before the base class sees them.
        if (callback instanceof MediaMessage) return;
        super.setCallback(callback);
        // A TranslatableMessage whose text passes isExpectedJid closes the tip, calls
        // UIHelper.dispose(null) and resets the gifts count-down to 0.
        if (callback instanceof TranslatableMessage) {
            TranslatableMessage translatableMessage = (TranslatableMessage) callback;
            String jid = translatableMessage.text;
            if (isExpectedJid(jid)) {
                hideTip(null);
                UIHelper.dispose(null);
                binding.callWidgets.giftsView.setCountDown(0);
            }
        }
    }

    @Override
    public final CallEntranceListener createChatDao() {
        // Entrance listener of type 0; only prop selection does anything, and the show and hide
        // hooks are empty.
        return new CallEntranceListener() {

            @Override
            public int getType() {
                return 0;
            }

            @Override
            public void onPropSelected(String propId) {
                VCProto.VPBProp gift = CallStats.findProp(propId);
                // The click is logged even when no prop matches the id, but only a prop that was
                // found is sent.
                EventReporter.logActivitySuspendClick(gift, "video", getTargetJid());
                if (gift != null) {
                    sendGift(gift);
                }
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onHide() {
            }
        };
    }

    public final void sendGift(VCProto.VPBProp prop) {
        // Only props bought with coins are handled; any other obtainMethod makes this a no-op with
        // nothing logged.
        if (CallStats.isCoinObtain(prop.obtainMethod)) {
            // CallStats checks gemsPrice against the coin balance; if the balance is too low,
            // recharge opens instead.
            if (CallStats.isCoinsEnough(prop.gemsPrice)) {
                // When the prop id passes isExpectedJid, sending waits for hideTip to finish.
                // The event then records the ask-for-gifts entry instead of the gift button.
                boolean isFromEntry = isExpectedJid(prop.id);
                if (this.isExpectedJid(prop.id)) {
                    hideTip(new ResultCallback() {
                        @Override
                        public void onResult(Object result) {
                            presenter.sendGift(prop, getCallSid(), getMatchSource());
                        }
                    });
                } else {
                    presenter.sendGift(prop, getCallSid(), getMatchSource());
                }
                // Both panels hide as soon as the send starts, even while a deferred send is still
                // waiting for hideTip.
                binding.callWidgets.inputView.hideView();
                binding.callWidgets.giftsView.hideView();

                EventReporter.logGiftEvent(
                        "event_send_gift",
                        getTargetJid(),
                        "video",
                        prop, getMatchSource(),
                        isFromEntry ? "star_ask_for_gifts " : "gift_button", getPhoneSource(), "", false, false);
            } else {
                // Opens recharge with a source marking the shortfall, then logs the failed click
                // with phoneType, which is still null before connect.
                showRecharge("gift_recharge_insufficient");
                EventReporter.logGiftEvent(
                        "event_click_gift_insufficient",
                        getTargetJid(),
                        "video",
                        prop,
                        phoneType,
                        "",
                        getPhoneSource(),
                        "",
                        false,
                        false
                );
            }
        }
    }

    /**
     * The input panel closes first; the coin store then opens either through the RechargeCallback
     * handed to the gifts view's hideView, or directly.
     */
    public final void showRecharge(String source) {
        binding.callWidgets.inputView.hideView();
        // 礼物面板未能收起时直接打开充值页
        if (!binding.callWidgets.giftsView.hideView(new RechargeCallback(this, source), true)) {
            showCoinStore(null, source);
        }
    }

    @Override
    public final CallPresenter createPresenter() {
        // The presenter gets the activity and this fragment.
        return new LiveCallPresenter(this.getActivity(), this);
    }

    @Override
    public final void onCallConnected() {
        super.onCallConnected();
        // Connect time is the milliseconds from startTime to now.
        EventReporter.logVideoChatConnectResult(System.currentTimeMillis() - startTime, getTargetJid(), call == null ? "" : call.getPhoneSource(), "ring", "0coin", "", true);
        postDelayedRefresh();
        // The connecting pulse is ended, its update listeners removed, and the progress set to
        // 1.0.
        if (binding != null && pulseAnimator != null) {
            pulseAnimator.end();
            pulseAnimator.removeAllUpdateListeners();
            binding.headerBinding.progressView.setProgress(1.0f);
        }
        // The ring's ripple runs until stopped: the ring ends here.
        if (binding != null) {
            new HideRippleRunnable(this).run();
        }
        // Recorded for later gift events; the text "null" is stored when there is no call.
        phoneType = call == null ? "null" : call.getGPhoneType();
        // The presenter keeps the match source for gifts sent during the call.
        presenter.matchSource = getMatchSource();
    }

    @Override
    public final String getCallInSource() {
        return null;
    }

    @Override
    public final void onCallAborted() {
        super.onCallAborted();
        if (call != null) {
            String callType = call.getGPhoneType();
        }
    }

    @Override
    public final void finishCall(boolean voluntary) {
        super.finishCall(voluntary);
        if (connected) {
            connected = false;
        }
    }

    @Override
    public final void finishWithReason(String reason) {
        // Failure is only reported before the CONVERSATION mode is reached; after that, a reason
        // only finishes the call.
        if (callStateLive.getValue() != CallMode.CONVERSATION) {
            EventReporter.logVideoChatConnectFailed(source, reason, "ring", getTargetJid(), call == null ? "" : call.getPhoneSource(), "0coin", null, System.currentTimeMillis() - startTime, getActivityRoot());
            EventReporter.logVideoChatConnectResult(System.currentTimeMillis() - startTime, getTargetJid(), call == null ? "" : call.getPhoneSource(), "ring", "0coin", reason, false);
        }
        // The call is always finished as voluntary, whatever the reason.
        finishCall(true);
    }

    @Override
    public final String getPrice() {
        return "0coin";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // btnClose flips the user blur and redraws the overlay with the current display mode.
        if (id == R.id.btnClose) {
            blurStatus = !blurStatus;
            applyOutline(displayMode);
        } else if (id == R.id.callCancel) {
            // Cancel time is measured from connectStartTime.
            EventReporter.logVideoChatConnectClickCancel(System.currentTimeMillis() - connectStartTime, getTargetJid(), source, "ring", call == null ? "" : call.getPhoneSource(), "0coin", true, getActivityRoot());
            super.sendCancelOrReject();
            // With history info present, the rejected call is saved with equal start and end times
            // and type 5; a reject broadcast carries the peer jid only when it is non-empty.
            if (getHistoryInfo() != null) {
                getHistoryInfo().setVideoStartTime(System.currentTimeMillis());
                getHistoryInfo().setVideoEndTime(System.currentTimeMillis());
                getHistoryInfo().setVideoType(5);
                getHistoryInfo().setSource(SourceMapper.toHistorySource(getPhoneSource()));
                Analytics.instance.save(getHistoryInfo());
                if (!TextUtils.isEmpty(peerJid)) {
                    Intent intent = new Intent("com.priretec.chat.ACTION_CALL_REJECT");
                    intent.putExtra("jid", peerJid);
                    intent.putExtra("videoTime", System.currentTimeMillis());
                    BroadcastHelper
                            .getInstance()
                            .send(intent);
                }
            }

            // waitingTime is the time since rtcStartTime, as computed by CallStats.elapsedSince.
            long waitingTime = CallStats.elapsedSince(rtcStartTime);
            EventReporter.logUserConnectClickCancel(getTargetJid(), CallStats.elapsedSince(startTime), waitingTime, anchorStatus, getActivityRoot(), source2);
            // The call is over: the app's call mode goes back as answering and hanging up leave it.
            callStateLive.setValue(CallMode.NORMAL);

            // The activity is finished only while it is still valid.
            if (UIHelper.isValidActivity(getActivity())) {
                getActivity().finish();
            }
        } else if (id == R.id.callPulse) {
            // On answer, the wait is the milliseconds since connectStartTime.
            long waitingTime = System.currentTimeMillis() - connectStartTime;
            String targetJid = getTargetJid();
            String phoneSource = call == null ? "" : call.getPhoneSource();
            String root = getActivityRoot();
            ArrayMap params = EventReporter.buildBaseParams();
            params.put("waiting_time", waitingTime);
            params.put("target_jid", targetJid);
            params.put("price", "0coin");
            params.put("is_goddess", UIHelper.isAnchor(targetJid));
            params.put("source", source);
            // friend_type is goddess or user only for friends; non-friends send an empty value.
            params.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
            if (UIHelper.isFriend(targetJid)) {
                params.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
            } else {
                params.put("friend_type", "");
            }
            params.put("phone_type", "ring");
            params.put("phone_source", phoneSource);
            params.put("root", root);
            EventReporter.sendEvent("event_videochat_connect_click_answer", params);
            // The header switches from ringing to connecting: status text, visible progress and
            // the pulse, with the answer and hint views hidden.
            binding.headerBinding.statusText.setText(getResources().getString(R.string.connecting));
            binding.headerBinding.progressView.setVisibility(View.VISIBLE);
            startPulseAnimation();
            binding.headerBinding.answerView.cancelAnimation();
            binding.headerBinding.answerView.setVisibility(View.GONE);
            binding.headerBinding.hintView.setVisibility(View.GONE);
            // The accept is sent with the call's sid; with no call, nothing is sent.
            if (call != null) {
                XMPPCallManager.shared().sendCallAccept(call.getSid());
            }
            // The answered call enters connecting (friend status and events).
            onCallAborted();
            // Vibration stops on answer, and the reference is cleared so onStop does not cancel it
            // again.
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.cancel();
                vibrator = null;
            }

            CallStats.onCallAnswered();
        }
        // The base onClick runs for every click, after the ring-specific handling above.
        super.onClick(v);
    }

    @Override
    public final void onItemClick(Object item) {
        // Same as propClickListener: the item must be a VPBProp, or the cast throws.
        VCProto.VPBProp prop = (VCProto.VPBProp) item;
        sendGift(prop);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String blurSource = source2;
        String targetJid = getTargetJid();
        // The toggle is logged with source2, the target jid, whether the target is an anchor and
        // the new state, before blurStatus changes.
        ArrayMap params = androidx.appcompat.widget.x0_2.f("source", blurSource, "target_jid", targetJid);
        params.put("is_goddess", UIHelper.isAnchor(targetJid));
        params.put("blur_status", isChecked);
        EventReporter.sendEvent("event_anchor_blur_user", params);
        this.blurStatus = isChecked;

        applyOutline(displayMode);
    }

    @Override
    public final void onDestroyView() {
        // Disposal and the count-down reset happen before the base tears down the view, while
        // binding is still in place.
        UIHelper.dispose(null);
        binding.callWidgets.giftsView.setCountDown(0);
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Cancels any notification keyed by the target jid each time the screen starts.
        NotificationHelper.getInstance().cancel(getTargetJid());
    }

    @Override
    public final void onCallBlur(String callee, boolean valid) {
        // The flag change and redraw run together through CallStats.runOnMain, so applyOutline
        // reads the new value.
        CallStats.runOnMain(
                new Runnable() {
                    @Override
                    public void run() {
                        isBlurred = valid;
                        applyOutline(displayMode);
                    }
                }
        );
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen stops a ring vibration that is still running; a later
        // onActivityCreated fetches the service again.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel();
            vibrator = null;
        }
    }

}
