/*
 * Runs the caller's side of an outgoing video call: the ringing and connecting screens, starting
 * the peer-to-peer call, in-call gifts and unlock purchases, and analytics at each stage.
 * setupLayout puts the screen into the outgoing CALL state and reads the price and source from the
 * arguments. onActivityCreated registers three listeners, and onDestroy unregisters them and drops
 * the delayed runnables. A permission result or a pending start on resume leads to startCall when
 * coins cover extraPrice, and otherwise to the recharge dialog or to finishing. The hang-up click
 * and onDestroy share the isStarted flag, so the exit report is sent once.
 */
package app.videocall;

import com.bumptech.glide.Glide;
import androidx.collection.ArrayMap;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import app.analytics.EventReporter;
import anchor.AnchorStatus;
import app.bootstrap.CallbackDispatcher;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import analytics.Analytics;
import call.CallBlurManager;
import app.call.CallMode;
import app.call.CallStats;
import app.call.RechargeHelper;
import event.CallEvent;
import event.CallEventType;
import app.chat.state.MediaMessage;
import app.constants.AppConstants;
import app.constants.PermissionConstants;
import db.CallEntranceListener;
import rxerror.ErrorCallback;
import app.event.EventDispatcher;
import app.gift.GiftResources;
import app.image.ImageLoadCallback;
import app.permission.PermissionUtils;
import prefs.PreferenceStore;
import rxutil.RxUtils;
import toast.AppToast;
import app.transform.BlurTransformation;
import app.ui.DialogUtils;
import app.util.SourceMapper;

import chat.dispatch.FriendManager;

import co.chatsdk.core.dao.User;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;

import com.priretec.chat.MiApp;
import com.priretec.chat.model.FriendRelationship;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreCallback;
import com.priretec.chat.module.bi.ui.coinstore.LiveRechargeDialogFragment;
import com.priretec.chat.module.bi.util.BillingManager;
import com.priretec.chat.module.dialog.IncomingDialogManager;
import com.priretec.chat.module.live.present.CallPresenter;
import com.priretec.chat.module.live.present.VideoCallPresenter;
import com.priretec.chat.module.live.view.AbsWidgetView;
import com.priretec.chat.module.live.view.CountDownView;
import com.priretec.chat.ui.widgets.ItemClickListener;
import com.priretec.chat.ui.widgets.LBEToast;
import com.priretec.chat.ui.widgets.video.VideoPlayerView;
import com.priretec.chat.utility.ResultCallback;
import com.priretec.chat.utility.UIHelper;


import java.util.ArrayList;

public class VideoCallFragment extends VideoCallFragment3
        implements CountDownView.CountDownListener, IncomingDialogManager.IncomingDialogListener, EventDispatcher.Listener, AccountInfoListener, VideoPlayerView.OnCompletionListener {
    /**
     * Last ReceivedDemandGift event from the peer. setCallback fills in its gift name and price
     * from the matching prop.
     */
    public MediaMessage demandGift;
    /**
     * Set from isVip in onActivityCreated. onChange ORs in the old value, so once true it stays
     * true.
     */
    public boolean lifetimeVip;
    /**
     * Checked and cleared in onResume, so each set leads to one start-or-finish decision.
     */
    public boolean pendingCallStart;
    public UserProfile loadedProfile;
    /**
     * Gates play, pause and stop of the ringing video. releaseVideoResources resets it to false.
     */
    public boolean videoShown;
    /**
     * From the "extra_prices" argument, or -1 when that key is absent. It drives every
     * coin-sufficiency check here and the reported price.
     */
    public int extraPrice;
    /**
     * releaseVideoResources strips the listeners from each of these and cancels it.
     */
    public final ArrayList<ValueAnimator> animators = new ArrayList<>();
    /**
     * One-shot guard for startCall. It is set before the call is attempted, so a failed attempt is
     * not retried.
     */
    public boolean callStarted = false;
    public static final int DEFAULT_ARG = 0;
    /**
     * Attached to the recharge dialog as its purchaseRecord in showRechargeDialog, so the dialog's
     * outcome either starts the call or ends the screen.
     */
    public final CoinStoreCallback coinStoreListener = new CoinStoreCallback() {
        @Override
        public final void onStateChanged(boolean open) {
            // An open state of true is the only signal here that starts the call.
            if (open) {
                startCall();
            }
        }

        @Override
        public final void onClosed() {
            if (UIHelper.isValidActivity(getActivity())) {
                EventDispatcher.getInstance();
                // The finish is delayed by 200 ms. onDestroy removes this runnable, so it cannot
                // fire after the fragment is destroyed.
                handler.postDelayed(finishWithoutCoins, 200L);
            }
        }
    };
    /**
     * Writes the reason into errorParams before finishing, so the later exit report carries
     * "no_enough_coins".
     */
    public final Runnable finishWithoutCoins = new Runnable() {
        @Override
        public final void run() {
            if (UIHelper.isValidActivity(getActivity())) {
                errorParams.put("error_reason", "no_enough_coins");
                getActivity().finish();
            }
        }
    };

    /**
     * Opens the recharge dialog without the price-specific title. onDestroy removes it from the
     * handler.
     */
    public final Runnable rechargeRunnable = new Runnable() {
        @Override
        public final void run() {
            showRechargeDialog(false);
        }
    };

    /**
     * Recharge button on the gifts view. The Boolean result is ignored and the widgets are hidden
     * under the "gift_recharge" source.
     */
    public final ResultCallback<Boolean> rechargeClickListener = new ResultCallback<Boolean>() {
        @Override
        public final void onResult(Boolean item) {
            hideWidgetsAndRecharge("gift_recharge");
        }
    };

    /**
     * The board is hidden before sendGift, which then hides the board and the gifts view itself
     * when coins suffice.
     */
    public final ItemClickListener<VCProto.VPBProp> giftClickListener = new ItemClickListener<VCProto.VPBProp>() {
        @Override
        public final void onItemClick(VCProto.VPBProp item) {
            binding.widgets.giftBoard.hideGiftBoard();
            sendGift(VideoCallFragment.this, item);
        }
    };

    public final DealItemClickListener unlockClickListener = new DealItemClickListener();

    /**
     * Buys a material category. The purchase is requested only when the wallet balance covers the
     * category price.
     */
    public final class DealItemClickListener implements ItemClickListener<VCProto.MaterialCategory> {
        public final VideoCallFragment owner = VideoCallFragment.this;

        @Override
        public final void onItemClick(VCProto.MaterialCategory item) {
            int price = item.price;
            long coins = CoinWallet.getInstance().getCoins();
            // without enough coins the recharge prompt is shown instead of buying
            boolean shouldRequestDeal = true;
            // The balance must be positive, the price positive and the balance at least the price.
            // For example, 50 coins against a price of 80 fails, and so does a price of 0. The
            // recharge branch also needs a valid activity.
            if (!(coins > 0L && price > 0 && coins >= price) && UIHelper.isValidActivity(getActivity())) {
                RechargeHelper.showUnlockRecharge(getActivity(), new UnlockEmojiCheck(VideoCallFragment.this));
                shouldRequestDeal = false;
            }
            if (shouldRequestDeal) {
                // The subscription is kept in activeFragments. The "id" parameter is the category
                // id as a string, and results go to BuyDealConsumer or BuyDealErrorConsumer.
                activeFragments.add(RxUtils.subscribe(ApiProvider
                        .requestVpbDeal(RequestParams.create()
                                .put("action", AppConstants.pageSize)
                                .put("id", String.valueOf(item.categoryId))), new BuyDealConsumer(this), new BuyDealErrorConsumer(this), new NoOpCompletion()));
            }
        }
    }

    /**
     * Acts only on props bought with coins; props with any other obtain method are ignored. With
     * enough coins, a gift the peer asked for goes through runGiftAction, and any other gift goes
     * straight to the presenter with the call sid and match source. Both paths then hide the gift
     * widgets and log which trigger was used. Without enough coins, the widgets give way to
     * recharge and an insufficient-coins event is logged.
     */
    public static void sendGift(VideoCallFragment videoCallFragment, VCProto.VPBProp item) {
        if (CallStats.isCoinObtain(item.obtainMethod)) {
            if (CallStats.isCoinsEnough(item.gemsPrice)) {
                final boolean isStarAsk = videoCallFragment.isStarAskForGifts(item.id);
                if (isStarAsk) {
                    videoCallFragment.runGiftAction(new SendGiftAction(videoCallFragment, item));
                } else {
                    videoCallFragment.presenter.sendGift(item, videoCallFragment.getCallSid(), videoCallFragment.getMatchSource());
                }

                videoCallFragment.binding.widgets.giftBoard.hideView();
                videoCallFragment.binding.widgets.giftsView.hideView();
                EventReporter.logGiftEvent("event_send_gift", videoCallFragment.getTargetJid(), "video", item, videoCallFragment.getMatchSource(), isStarAsk ? "star_ask_for_gifts " : "gift_button", videoCallFragment.getPhoneSource(), "", false, false);
            } else {
                videoCallFragment.hideWidgetsAndRecharge("gift_recharge_insufficient");
                EventReporter.logGiftEvent("event_click_gift_insufficient", videoCallFragment.getTargetJid(), "video", item, videoCallFragment.getMatchSource(), "", videoCallFragment.getPhoneSource(), "", false, false);
            }
        }
    }

    /**
     * Opens the coin store for the current source; hideWidgetsAndRecharge calls it when the gifts
     * view does not take over.
     */
    public final void finishWithSource() {
        showCoinStore(null, source);
    }

    @Override
    public final void onCountDownFinish() {
        if (UserSession.getInstance().isFreeCallAvailable()) {
            countdownEnded = true;
            if (userProfile != null) {
                userProfile.getGenderStr();
            }

            EventReporter.logVideoHangup(getTargetJid(),
                    "system", CallStats.elapsedSince(presenter.connectTimeMs),
                    anchorStatus, "", source, false,
                    call == null ? "" : call.getPhoneSource());
        }

        errorParams.put("error_reason", "count_down_finish");
        terminateCall(false);
    }

    @Override
    public final void finishWithReason(String reason) {
        if (TextUtils.equals(reason, "rejected")) {
            MiApp app = MiApp.instance;
            DialogUtils.createDialog(app, app.getResources().getString(2131887149),
                    MiApp.instance.getResources().getString(2131887148)).show();
        } else {
            LBEToast.makeText(MiApp.instance, 2131887196, 0).show();
        }

        if (callStateLive.getValue() != CallMode.CONVERSATION) {
            EventReporter.logVideoChatConnectFailed(
                    source, reason, "call", getTargetJid(),
                    call == null ? "" : call.getPhoneSource(),
                    getPrice(), "",
                    System.currentTimeMillis() - startTime, getActivityRoot());

            EventReporter.logVideoChatConnectResult(
                    System.currentTimeMillis() - startTime,
                    getTargetJid(),
                    call == null ? "" : call.getPhoneSource(),
                    "call",
                    getPrice(),
                    reason,
                    false);
        }

        finishCall(true);
    }

    @Override
    public final void onProfileLoaded(UserProfile userProfile) {
        super.onProfileLoaded(userProfile);
        if (isOutgoing) {
            binding.root.post(new androidx.activity.g_2(this, 12));
        }

        loadedProfile = userProfile;
        androidx.appcompat.app.z_2.W(binding.callingLayout.avatarImage, UserSession.getAvatarUrl(userProfile));
        androidx.appcompat.app.z_2.W(binding.connectingLayout.avatarImage, UserSession.getAvatarUrl(loadedProfile));
        if (getContext() != null) {
            androidx.appcompat.app.z_2.T(getContext(), UserSession.getAvatarUrl(loadedProfile), new ImageLoadCallback<Bitmap>() {
                @Override
                public final void onLoaded(Bitmap image) {
                    // The image can arrive after the view is torn down, so a null binding skips
                    // the update.
                    if (binding != null) {
                        binding.callingLayout.blurBackground.setImageBitmap(image);
                    }

                }
            });
        }
    }

    @Override
    public final void onCallAborted() {
        super.onCallAborted();
        if (UIHelper.isFriend(getTargetJid())) {
            friendRelationship = FriendRelationship.FRIEND;
            syncFriendRelationship();
        }

        if (getArguments() != null) {
            String targetJid = getArguments().getString("EXTRA_CONTACT");
            RxUtils.subscribe(ApiProvider.requestAccountService(RequestParams.create().put("targetJid", new String[]{targetJid}).put("action", Integer.valueOf(AppConstants.maxPage))),
                    new AccountRoleConsumer(this), new ErrorCallback());
        }
    }

    @Override
    public final void onCallConnected() {
        EventReporter.logVideoChatConnectResult(System.currentTimeMillis() - startTime, getTargetJid(), call == null ? "" : call.getPhoneSource(), "call", getPrice(), "", true);
        super.onCallConnected();
        releaseVideoResources();
        if (PreferenceStore.getInstance().getBoolean("blur_switcher")) {
            sendBlurState(true);
        }

        postDelayedRefresh();
        // Copies the match source into the presenter so that later presenter calls report the same
        // source.
        presenter.matchSource = getMatchSource();
    }

    @Override
    public final void finishCall(boolean fromRemote) {
        super.finishCall(fromRemote);
        if (connected) {
            connected = false;
        }

    }

    @Override
    public final void seekTo(long mills) {
        binding.countDownView.start(mills);
    }

    @Override
    public final void setCallback(CallEvent event) {
        if (event.type == CallEventType.ReceivedDemandGift) {
            demandGift = (MediaMessage) event;
            demandUrl = demandGift.giftId;
            VCProto.VPBProp gift = CallStats.findProp(demandUrl);
            if (gift != null) {
                binding.widgets.demandGiftText.setText(CallStats.getGiftLabel(gift));
                demandGift.giftName = gift.title;
                demandGift.price = gift.gemsPrice;
                binding.widgets.demandGiftButton.setOnClickListener(new GiftClickListener(this, gift));
                EventReporter.logUserVideoChatGiftMessageShow(demandGift, getTargetJid(), true, "", getTargetJid());
                showGiftPreview(GiftResources.getGiftResource(gift));
            } else {
                EventReporter.logUserVideoChatGiftMessageShow(demandGift, getTargetJid(), false, "not_found", getTargetJid());
            }
        } else {
            super.setCallback(event);
        }

    }

    @Override
    public final CallEntranceListener createChatDao() {
        return new CallEntranceListener() {
            @Override
            public final int getType() {
                return 0;
            }

            @Override
            public final void onShow() {
            }

            @Override
            public final void onPropSelected(String giftId) {
                VCProto.VPBProp prop = CallStats.findProp(giftId);
                EventReporter.logActivitySuspendClick(prop, "video", getTargetJid());
                if (prop != null) {
                    sendGift(VideoCallFragment.this, prop);
                }

            }

            @Override
            public final void onHide() {
            }
        };
    }

    @Override
    public final String getDisplayName(UserProfile userProfile) {
        return UserSession.getDisplayName(userProfile);
    }

    @Override
    public final CallPresenter createPresenter() {
        return new VideoCallPresenter(getActivity(), this);
    }

    @Override
    public final void onDismiss() {
    }

    /**
     * Runs only when the video is marked shown and the view still exists. It hides the first
     * widget-layout child, which releaseVideoResources makes visible again. onCompletion calls it,
     * so the video loops.
     */
    public final void startVideoPlayback() {
        if (videoShown) {
            if (binding != null) {
                if (binding.widgetLayout.getChildCount() > 0) {
                    binding.widgetLayout.getChildAt(0).setVisibility(View.INVISIBLE);
                }

                binding.callingLayout.videoView.start();
            }

        }
    }

    @Override
    public final void onUserBlocked() {
        String targetJid = getTargetJid();
        EventReporter.logVideoChatUserBlocked(CallStats.elapsedSince(presenter.connectTimeMs), targetJid);
        errorParams.put("error_reason", "block");
        terminateCall(false);
    }

    @Override
    public final void onEvent() {
        EventDispatcher.getInstance();
    }

    @Override
    public final void setupListeners() {
        super.setupListeners();
        binding.widgets.giftsView.setOnItemClickListener(giftClickListener);
        binding.widgets.unlockPanel.setOnUnlockClickListener(unlockClickListener);

    }

    @Override
    public final void setupLayout() {
        super.setupLayout();
        isOutgoing = true;
        callStateLive.setValue(CallMode.CALL);
        binding.callingLayout.root.setVisibility(View.VISIBLE);
        binding.callingLayout.coverImage.setImageResource(2131231040);
        binding.connectingLayout.root.setVisibility(View.GONE);
        binding.headerView.setVisibility(View.GONE);

        if (getContext() != null) {
            Context context = getContext();
            ImageLoadCallback<Bitmap> imageLoadCallback = new ImageLoadCallback<Bitmap>() {
                @Override
                public final void onLoaded(Bitmap image) {
                    if (binding != null) {
                        binding.callingLayout.blurBackground.setImageBitmap(image);
                    }
                }
            };
            // Loading a resource id keys the result by the app version and the night mode.
            Glide.with(context).asBitmap().load(2131231216)
                    .apply(androidx.appcompat.app.z_2.B()).transform(new BlurTransformation(4, 5))
                    .into(imageLoadCallback);
        }

        PreferenceStore.getInstance().getBoolean("blur_switcher");
        binding.widgets.giftsView.setOnRechargeClickListener(rechargeClickListener);
        binding.countDownView.setCountDownListener(this);
        Bundle args = getArguments();
        extraPrice = args.getInt("extra_prices", -1);
        source = args.getString("source");
    }

    @Override
    public final void setVolume(int volume) {
        if (UIHelper.isValidActivity(getActivity())) {
            presenter.hasEnoughCoins = false;
            RechargeHelper.showRecharge(volume, getActivity(), getTargetJid(), getActivityRoot(), storyId, getStepText());
        }

    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.connectingLayout.sideActionView.setVisibility(View.GONE);
        binding.connectingLayout.topActionView.setVisibility(View.GONE);
        binding.connectingLayout.hangUpButton.setOnClickListener(this);
        binding.widgets.demandGiftText.setText(2131886615);
        String starJid = getTargetJid();
        String pageSource = getArguments() == null ? "star_video" : getArguments().getString("source");
        ArrayMap pageParams = EventReporter.buildBaseParams();
        pageParams.put("star_jid", starJid);
        pageParams.put("source", pageSource);
        EventReporter.sendEvent("event_user_connect_page", pageParams);
        IncomingDialogManager.getInstance().register(this);
        EventDispatcher.getInstance().register(this);
        lifetimeVip = CoinWallet.getInstance().isVip();
        UserSession.getInstance().addAccountListener(this);
        String targetJid = getTargetJid();
        String source = this.source;
        String phoneSource = this.call != null ? this.call.getPhoneSource() : "";
        String price = this.getPrice();
        boolean isPriceCoinsEnough = CallStats.isCoinsEnough(this.extraPrice);

        // In the second page event, friend_type is set only for friends ("goddess" or "user") and
        // is empty otherwise. coins_enough reflects extraPrice.
        ArrayMap params = androidx.appcompat.widget.x0_2.f("target_jid", targetJid, "call_in_source", "other");
        params.put("is_goddess", UIHelper.isAnchor(targetJid));
        params.put("source", source);
        params.put("price", price);
        params.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
        if (UIHelper.isFriend(targetJid)) {
            params.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }

        params.put("phone_type", "call");
        params.put("phone_source", phoneSource);
        params.put("coins_enough", isPriceCoinsEnough);
        EventReporter.sendEvent("event_video_chat_connect_page", params);
    }

    @Override
    public final boolean onBackPressed() {
        return binding == null ? false : CallStats.hideWidgets(false, null, new AbsWidgetView[]{binding.widgets.giftBoard, binding.widgets.giftsView, binding.widgets.overlayWidget, binding.widgets.unlockPanel});
    }

    @Override
    public final void onCallBlur(String jid, boolean blur) {
    }

    @Override
    public final void onChange(VCProto.AccountInfo info) {
        VCProto.UserAccount account;
        boolean isLifetimeVip = this.lifetimeVip || CoinWallet.getInstance().isVip()
                || ((account = CoinWallet.getInstance().getUserAccount()) != null && account.isLifetimeVip);
        lifetimeVip = isLifetimeVip;
        binding.widgets.giftsView.updateCoins(CoinWallet.getInstance().getCoins(), true);
        if (CallPresenter.canAfford(presenter.getCallPrice())) {
            presenter.hasEnoughCoins = true;
            if (!UserSession.getInstance().isFreeCallAvailable()) {
                binding.countDownView.cancel();
            }

        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceStore.getInstance().putBoolean("blur_switcher", isChecked);
        String starJid = getTargetJid();
        ArrayMap blurParams = EventReporter.buildBaseParams();
        blurParams.put("star_jid", starJid);
        blurParams.put("blur_status", isChecked);
        EventReporter.sendEvent("event_video_blur_status", blurParams);
        if (isChecked) {
            try {
                LBEToast.makeText(getActivity(), 2131886254, 0).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            presenter.disableBlur();
        }

        sendBlurState(isChecked);
        if (UIHelper.isValidActivity(getActivity())) {
            applyDisplayLayout(displayMode);
            applyOutline(displayMode);
        }

    }

    @Override
    public void onClick(View v) {
        // Hang-up button. The order below is: cancel and result events, sendCancelOrReject, the history
        // record, the end report, the one-time session report, finishing the activity, and finally
        // the global call mode back to NORMAL.
        if (v.getId() == 2131298148) {
            // The cancel event is timed from connectStartTime, while the result event below is
            // timed from startTime.
            long duration = System.currentTimeMillis() - connectStartTime;
            EventReporter.logVideoChatConnectClickCancel(duration,
                    getTargetJid(),
                    source,
                    "call",
                    call == null ? "" : call.getPhoneSource(),
                    getPrice(),
                    CallStats.isCoinsEnough(extraPrice),
                    getActivityRoot());
            EventReporter.logVideoChatConnectResult(
                    System.currentTimeMillis() - startTime,
                    getTargetJid(),
                    call == null ? "" : call.getPhoneSource(),
                    "call",
                    getPrice(),
                    "hangup",
                    false);
            super.sendCancelOrReject();

            // The history record gets equal start and end times, so the cancelled call is saved
            // with zero length, video type 4 and the mapped phone source.
            if (getHistoryInfo() != null) {
                getHistoryInfo().setVideoStartTime(System.currentTimeMillis());
                getHistoryInfo().setVideoEndTime(System.currentTimeMillis());
                getHistoryInfo().setVideoType(4);
                getHistoryInfo().setSource(SourceMapper.toHistorySource(getPhoneSource()));
                Analytics.instance.save(getHistoryInfo());
            }

            long duration1 = CallStats.elapsedSince(rtcStartTime);
            EventReporter.logUserConnectClickCancel(getTargetJid(), CallStats.elapsedSince(startTime), duration1, anchorStatus, getActivityRoot(), entrySource);

            FriendManager.getInstance().removeListener(this);

            // getAndSet makes sure exactly one of this path and onDestroy sends the exit report.
            if (!isStarted.getAndSet(true)) {
                EventReporter.logExitCall(source,
                        getCallSid(),
                        initAction,
                        isLiveMode,
                        errorParams,
                        getActivityRoot(),
                        anchorStatus,
                        getVideoType(),
                        false);
            }

            if (UIHelper.isValidActivity(getActivity())) {
                getActivity().finish();
            }

            MiApp.instance.callManager.setMode(CallMode.NORMAL);
        }

        // Runs for every click, the hang-up button included.
        super.onClick(v);
    }

    @Override
    public final void onCompletion(VideoPlayerView videoView) {
        startVideoPlayback();
    }

    @Override
    public final void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        callStateLive.setValue(CallMode.NORMAL);
        releaseVideoResources();

        if (!isStarted.getAndSet(true)) {
            EventReporter.logExitCall(
                    source,
                    getCallSid(),
                    initAction,
                    isLiveMode,
                    errorParams,
                    getActivityRoot(),
                    anchorStatus,
                    getVideoType(),
                    false);
        }

        if (handler != null) {
            handler.removeCallbacks(finishWithoutCoins);
            handler.removeCallbacks(rechargeRunnable);
        }

        IncomingDialogManager.getInstance().unregister(this);
        EventDispatcher.getInstance().unregister(this);
        UserSession.getInstance().removeAccountListener(this);
    }

    @Override
    public final void onFirstFrameRendered() {
        super.onFirstFrameRendered();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (videoShown) {
            if (binding != null) {
                binding.callingLayout.videoView.pause();
            }

        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (getContext() != null) {
            if (isAdded() && PermissionUtils.hasPermissions(getContext(), PermissionConstants.CALL_PERMISSIONS)) {
                if (!CallStats.isCoinsEnough(extraPrice)) {
                    showRechargeDialog(true);
                } else {
                    startCall();
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startVideoPlayback();
        if (pendingCallStart) {
            pendingCallStart = false;
            boolean isPriceCoinsEnough = CallStats.isCoinsEnough(extraPrice);
            if (isPriceCoinsEnough) {
                startCall();
            } else {
                handler.postDelayed(finishWithoutCoins, 0L);
            }
        }
    }

    @Override
    public final void onUpdateIce(final String str) {
        super.onUpdateIce(str);
        handler.post(new Runnable() {
            @Override
            public final void run() {
                binding.connectingLayout.statusText.setText(2131886409);
                binding.connectingLayout.progressView.setVisibility(View.VISIBLE);
                startPulseAnimation();
            }
        });
    }

    @Override
    public final void setPosition(long coins, boolean isVip) {
        binding.widgets.giftsView.updateCoins(coins, isVip);
        EventDispatcher.getInstance();
        BillingManager.getInstance().refresh();
    }

    @Override
    public final void applyDisplayLayout(CallDisplayMode displayMode) {
        if (PreferenceStore.getInstance().getBoolean("blur_switcher") && UIHelper.isValidActivity(getActivity())) {
            ViewGroup layoutToHide = binding.fullScreenLayout;
            if (displayMode == CallDisplayMode.WIDGET) {
                layoutToHide = binding.widgetLayout;
            } else if (displayMode == CallDisplayMode.HOME) {
                layoutToHide = binding.homeLayout;
            }

            CallBlurManager blurManager = CallBlurManager.instance;
            if (layoutToHide != null) {
                View blurView = blurManager.blurView;
                if (blurView != null && blurView.getParent() == layoutToHide) {
                    layoutToHide.removeView(blurManager.blurView);
                }
            }

            ImageView blurImage = new ImageView(getActivity());
            blurImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // -1 by -1 is MATCH_PARENT in both directions, so the blur image covers the whole
            // container.
            blurImage.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            CallStats.setBlurImage(blurImage, getBlurBitmap(), getBlurBitmap());
            FragmentActivity activity = getActivity();
            User user = androidx.appcompat.app.z_2.q().currentUserModel();
            androidx.appcompat.app.z_2.S(activity, user == null ? "" : user.getAvatarURL(), new ImageLoadCallback<Bitmap>() {
                @Override
                public final void onLoaded(Bitmap image) {
                    CallStats.setBlurImage(blurImage, image, image);
                }
            });
            layoutToHide.addView(blurImage);
        } else {
            super.applyDisplayLayout(displayMode);
        }

    }

    @Override
    public final String getPrice() {
        return androidx.appcompat.app.y_2.e(new StringBuilder(), extraPrice, "coin");
    }

    /**
     * Runs once per fragment. With a live, untaken-down call it logs success and stamps
     * rtcStartTime, which the hang-up duration uses. It then marks the call special during a free
     * call, sends it, schedules a state check and broadcasts the send. Otherwise it logs failure.
     * In both cases an anchor target's online status is queried, bound to the lifecycle.
     */
    public final void startCall() {
        if (!callStarted) {
            callStarted = true;
            CallStats.startCallStats();

            SystemClock.elapsedRealtime();

            AnchorStatus tmpAnchorStatus = anchorStatus;
            if (!isTerminated.get() && call != null) {
                EventReporter.logP2PCall("Success", isTerminated.get(), call, tmpAnchorStatus, getActivityRoot(), entrySource,
                        getTargetJid(), getPrice(), call == null ? "" : call.getPhoneSource(), getVideoType(), false);
                rtcStartTime = SystemClock.elapsedRealtime();
                initAction = "start_call";
                call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(peerJid)));
                call.setSpecialCall(UserSession.getInstance().isFreeCallAvailable());
                XMPPCallManager.shared().sendP2pCall(call);
                postStateCheck();
                // The call is recorded only when the peer is an anchor and the local user is not.
                if (UIHelper.isAnchor(peerJid)) {
                    if (!UserSession.isAnchor()) {
                        CallStats.recordCall(peerJid, UIHelper.getRoot(getContext()), source);
                    }
                }

                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("com.priretec.chat.send_p2p_call"));
            } else {
                EventReporter.logP2PCall("Failure", isTerminated.get(), call, tmpAnchorStatus, getActivityRoot(), entrySource,
                        getTargetJid(), getPrice(), call == null ? "" : call.getPhoneSource(), getVideoType(), false);
            }

            String targetJid = getTargetJid();
            if (UIHelper.isAnchor(targetJid)) {
                RxUtils.subscribeWithLifecycle(ApiProvider.requestMultiOnlineStatus(null, new String[]{targetJid}), bindToLifecycle(),
                        new CallbackDispatcher(this, 18), new com.facebook.u_2(21));
            }
        }

    }

    @Override
    public final void onCallFailure(Throwable e1) {
        e1.getMessage();
        AppToast.makeText(getContext(), 2131886693, 1).show();
        Activity activity = getActivity();
        if (UIHelper.isValidActivity(activity)) {
            activity.finish();
        }

    }

    /**
     * Records "recharge" as the initial action. With bindExtraData the dialog gets a title and an
     * operation string formatted with extraPrice, and otherwise nulls. Its result comes back
     * through coinStoreListener.
     */
    public final void showRechargeDialog(boolean bindExtraData) {
        initAction = "recharge";
        LiveRechargeDialogFragment dialog;
        if (bindExtraData) {
            String popupTitle = MiApp.instance.getString(2131887201, Integer.valueOf(extraPrice));
            String opString = MiApp.instance.getString(2131886689, Integer.valueOf(extraPrice));
            dialog = LiveRechargeDialogFragment.newInstance(getTargetJid(), entrySource,
                    popupTitle,
                    getActivityRoot(), storyId, getStepText(), opString, getCallSourceType(), getCallSid());
        } else {
            dialog = LiveRechargeDialogFragment.newInstance(getTargetJid(), entrySource,
                    getActivityRoot(), storyId, getStepText(), null, null, getCallSourceType(), getCallSid());
        }

        dialog.purchaseRecord = coinStoreListener;
        dialog.show(getChildFragmentManager(), "tag_video_chat");
    }

    /**
     * Called from onCallConnected and onDestroy, so it must tolerate a second call. Resetting
     * videoShown makes the second pass skip stopping playback. Animator errors are swallowed so
     * the view cleanup below still runs.
     */
    public final void releaseVideoResources() {
        try {
            for (ValueAnimator animator : animators) {
                if (animator != null) {
                    animator.removeAllListeners();
                    animator.cancel();
                }
            }
        } catch (Exception ex) {
        }

        if (videoShown) {
            if (binding != null) {
                if (binding.widgetLayout.getChildCount() > 0) {
                    binding.widgetLayout.getChildAt(0).setVisibility(View.VISIBLE);
                }

                try {
                    binding.callingLayout.videoView.stopPlayback();
                } catch (Exception ignored) {
                }
            }

        }

        videoShown = false;
        if (binding != null) {
            binding.callingLayout.videoView.setOnCompletionListener(null);
            binding.callingLayout.videoView.release();
            binding.callingLayout.videoView.setVisibility(View.GONE);
            binding.callingLayout.root.setVisibility(View.GONE);
            // Ending the pulse animation sets the connecting progress to full.
            if (binding != null && pulseAnimator != null) {
                pulseAnimator.end();
                pulseAnimator.removeAllUpdateListeners();
                binding.connectingLayout.progressView.setProgress(1.0F);
            }

        }
    }

    /**
     * Hides the gift board, then asks the gifts view to hide with a callback that carries the
     * paywall source. If that call returns false, the coin store opens directly.
     */
    public final void hideWidgetsAndRecharge(String paywallSource) {
        binding.widgets.giftBoard.hideView();
        if (!binding.widgets.giftsView.hideView(new HideCallback(this, paywallSource), true)) {
            finishWithSource();
        }
    }

}
