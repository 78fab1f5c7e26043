/*
 * Runs the screen of a one-to-one video call and moves it through the states in callStateLive:
 * CONNECTING in onCallAborted, CONVERSATION in onCallConnected, and NORMAL again in finishCall.
 * onCallConnected switches on the widgets, the chat list, the reveal animation, the VIP exchange
 * and the prompt messages, and finishCall clears that state, saves the history entry, reports the
 * exit and, for placed or taken calls, finishes the activity. Friend state is kept in
 * friendRelationship, canSendFriendRequest and matchDirectionValue. Clicks, FriendManager events
 * and loadFriendStatus change it, and syncFriendRelationship copies it into the call's transmit
 * params. The remote and local video views belong to the shared CallBlurManager and are moved
 * between the small, large and home containers by setDisplayMode. Gifts go out through GiftSender
 * with PanelAnimationListener, and the presenter's gift queue is drained by advanceQueue.
 */
package app.videocall;

import com.bumptech.glide.Glide;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.VideoHistoryInfo;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;

import com.priretec.chat.MiApp;
import com.priretec.chat.model.FriendRelationship;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.ApiTaskDispatcher;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.display.TransparentActionsActivity;
import com.priretec.chat.module.friends.FriendAcceptCallback;
import com.priretec.chat.module.friends.FriendInviteRequestCallback;
import com.priretec.chat.module.friends.FriendRequestHelper;
import com.priretec.chat.module.home.HomeResultHandler;
import com.priretec.chat.module.live.adapter.MessageAdapter;
import com.priretec.chat.module.live.present.BeautyIndexConsumer;
import com.priretec.chat.module.live.present.BeautyIndexMapper;
import com.priretec.chat.module.live.present.CallPresenter;
import com.priretec.chat.module.live.present.PresenterMainInfoCallback;
import com.priretec.chat.module.live.present.ThreadErrorConsumer;
import com.priretec.chat.module.live.present.ThreadLoadedConsumer;
import com.priretec.chat.module.live.view.CountDownView;
import com.priretec.chat.module.live.view.PlayerControl;
import com.priretec.chat.module.live.view.VideoChatInputView;
import com.priretec.chat.module.match.fachat.FaChatMatchFragment;
import com.priretec.chat.module.match.fachat.FaChatViewModel;
import com.priretec.chat.module.notify.NotificationHelper;
import com.priretec.chat.module.notify.NotifyAction;
import com.priretec.chat.ui.widgets.LoadingDialog;
import com.priretec.chat.ui.widgets.RoundOutlineProvider;
import com.priretec.chat.ui.widgets.WidgetListener;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;
import com.priretec.chat.utility.AnimationColors;
import com.priretec.chat.utility.AnimatorEndListener;
import com.priretec.chat.utility.BitmapCache;
import com.priretec.chat.utility.DateUtils;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.PreDrawRunnable;
import com.priretec.chat.utility.ResultCallback;
import com.priretec.chat.utility.UIHelper;
import com.priretec.chat.utility.ViewPreDrawListener;

import app.analytics.EventReporter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import call.ActionPopup;
import analytics.Analytics;
import call.CallBlurManager;
import app.call.CallMode;
import app.call.CallStats;
import call.CameraMirrorState;
import call.ColorExtractCallback;
import call.VisionChangeListener;
import chat.manager.ChatManager;
import chat.manager.ThreadStore;
import app.chat.state.LanguageMessage;
import prefs.PreferenceStore;
import app.databinding.CallWidgetsBinding;
import app.databinding.FragmentConnectingBinding;
import app.databinding.FrameImageBindingBase;
import app.databinding.InputBarBinding;
import app.databinding.LiveRoomBinding;
import app.databinding.ListBaseBinding;
import app.databinding.StringTextBaseBinding;
import db.CallEntranceListener;
import app.bootstrap.CallbackDispatcher;
import app.bootstrap.CallbackDispatcher2;
import download.DownloadManager;
import app.ui.ActivityItem;
import app.ui.SharedState;
import entrytype.EntryType;
import event.CallEvent;
import events.DeliveryState;
import giftapi.GiftRequest;
import giftsender.GiftSender;
import app.ui.callback.ViewClickHandler;
import rtc.RtcController;
import chataction.DeleteMessageObserver;
import app.dispatch.ResultDispatcher;
import reveal.RevealViewGroup;
import rxerror.ErrorCallback;
import rxcallbacks.ResultMapper;
import likeme.SwitchFunction;
import rxutil.ActionTask;
import rxutil.RxUtils;
import session.CallListener;
import account.CoinWallet;
import account.PriceManager;
import account.MainInfoListener;
import session.UserSession;
import chat.dispatch.FriendManager;
import app.util.SourceMapper;
import app.dispatch.StartupRunnable;
import conversation.ActionItem;
import tracking.CallbackTracker;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the presenter, the header display name and the chat entrance listener. The
 * base class holds call, peerJid, callStateLive and the incoming and outgoing flags that are read
 * throughout.
 */
public abstract class VideoCallFragment3 extends BaseCallFragment2 implements WidgetListener, View.OnClickListener, CameraMirrorState.Listener, PlayerControl, RtcController.RtcListener, CompoundButton.OnCheckedChangeListener, CallListener, FriendManager.FriendEventListener, MainInfoListener {
    /**
     * Used as the lower clamp for restX and as the x index of a window-location array.
     */
    public static final int ZERO = 0;
    /**
     * Dispatchers added after connect are registered here; onDestroy disposes the tracker's
     * disposables.
     */
    public final CallbackTracker callbackTracker = new CallbackTracker("1v1");
    /**
     * Set to true by onCallConnected.
     */
    public boolean connected = false;
    /**
     * Taken from the "step" argument in onCreateView; getStepText returns it as text.
     */
    public int step;
    /**
     * Elapsed-realtime value taken in onActivityCreated.
     */
    public long startTime;
    public String storyId;
    public LiveRoomBinding binding;
    public CallPresenter presenter;
    public PreferenceStore preferences;
    /**
     * Wall-clock time of the last monitor report, which reportMonitorMetrics compares with its
     * interval.
     */
    public long lastReportTime = 0L;
    /**
     * Set once the first monitor report is sent; later reports follow the periodic interval.
     */
    public boolean monitorReported;
    /**
     * Set at connect from CallStats support. onMainInfoLoaded sends the exchange only while this is
     * false, so support learned later still sends it exactly once.
     */
    public boolean vipExchangeSent;
    /**
     * The peer's VIP chat support as reported to onVipCallInfo; it feeds only the support-check
     * event.
     */
    public boolean targetSupportsVip;
    /**
     * Created again in each onCallConnected and set to null in finishCall. setCallback and
     * updateMessage do nothing while it is null.
     */
    public MessageAdapter messageAdapter;
    /**
     * Stays UNKNOWN until loadFriendStatus or a friend event sets it, and finishCall puts it back.
     * The sending click path and deleteFailedMessage both stop early while it is UNKNOWN.
     */
    public FriendRelationship friendRelationship = FriendRelationship.UNKNOWN;
    /**
     * True only when the server reports no friendship and no request of kind 1, 2 or 3. finishCall
     * uses it to pick the thread handler, and syncFriendRelationship records the target as a
     * non-friend while it holds.
     */
    public boolean canSendFriendRequest = false;
    /**
     * Blocks repeat sends while a request is in flight; friendInviteCallback clears it on both
     * success and failure. Volatile, so a write made in the callback is seen by the click path.
     */
    public volatile boolean friendRequestPending = false;
    /**
     * Created in onCreateView. setupLayout sets its call type to 1 (private), 2 (flash) or 3
     * (match), which drives getVideoType, getChatPrice and the history entry.
     */
    public FaChatViewModel matchViewModel;
    public String expectedJid;
    /**
     * The "source" argument, or "no_source" when the argument is missing or empty.
     */
    public String source2;
    /**
     * In finishCall, selects action 2 of the transparent actions screen (with source and root)
     * over action 1.
     */
    public boolean hasSourceExtra;
    public String phoneSource;
    /**
     * Who asked to be friends: -1 none, 1 sent, 2 received, 3 both. A send after a receive (2) or
     * a receive after a send (1) both give 3. getMatchDirection turns the value into text, and
     * finishCall resets it.
     */
    public int matchDirectionValue = -1;
    /**
     * Built lazily by startPulseAnimation and reused; onDestroy removes its update listeners and
     * drops it.
     */
    public ValueAnimator pulseAnimator;
    /**
     * X of the tip layout when it is shown, taken at connect and clamped to at least 0.
     */
    public int restX;
    /**
     * X one tip width beyond the start edge: restX minus the width, or plus the width in
     * right-to-left layouts.
     */
    public int hiddenX;
    /**
     * The requested placement of the remote video. A tap toggles it between FULL and WIDGET, and
     * setDisplayMode applies it.
     */
    public CallDisplayMode displayMode = CallDisplayMode.WIDGET;
    public FrameImageBindingBase hostBinding;
    public VideoHistoryInfo historyInfo;
    /**
     * -1 means unset. deleteFailedMessage does nothing when this is 1, or when it is -1 and the
     * target is an anchor. finishCall resets it to -1.
     */
    public int friendStatusOverride = -1;
    /**
     * Created in onCreateView. onCallConnected offers the chat entry only while this is non-null.
     */
    public ActionTask subscriptionGroup;
    /**
     * Sid stored at connect. onViolationMessage matches incoming messages against it, and the send
     * and accept paths pass it to the server.
     */
    public String callSid;
    public Bitmap placeholderBitmap;
    public ActionPopup popupMenu;
    public boolean vipCallMode = false;

    /**
     * Created on the first screenshot click and reused. dismissDialog closes it; onDestroy closes
     * it and drops it.
     */
    public LoadingDialog loadingDialog;

    /**
     * Called once in onCreateView. The result is registered for downloads and account events there
     * and is released in onDestroy.
     */
    public abstract CallPresenter createPresenter();

    /**
     * Text for the header name view in onProfileLoaded.
     */
    public abstract String getDisplayName(UserProfile profile);

    /**
     * Listener passed to the chat entry that onCallConnected shows for anchor targets.
     */
    public abstract CallEntranceListener createChatDao();

    /**
     * Call type handed to the coin store by showCoinStore.
     */
    public String getCallType() {
        return "video_call";
    }

    /**
     * When true, captureScreenshot draws the full-screen container instead of the widget layer.
     */
    public boolean isFullScreenMode() {
        return false;
    }

    @Override
    public void setCallback(CallEvent event) {
        // The event is appended only with a live activity and an adapter. The list then scrolls to
        // the new last item, e.g. with 4 items already it inserts at 4 and scrolls to 4.
        if (UIHelper.isValidActivity(this.getActivity()) && this.messageAdapter != null) {
            // Events that arrive outside CONVERSATION are dropped, not kept for later.
            if (this.callStateLive.getValue() != CallMode.CONVERSATION) {
                return;
            }
            this.messageAdapter.messages.add(event);
            this.messageAdapter.notifyItemInserted(this.messageAdapter.getItemCount() - 1);
            this.binding.callWidgets.messageList.smoothScrollToPosition(this.messageAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    }

    @Override
    public void onProfileLoaded(UserProfile profile) {
        // Non-anchor profiles get their avatar URL replaced by a default chosen from gender and
        // jid.
        if (profile != null && !UIHelper.isAnchor(profile.getJId())) {
            profile.setAvatarUrl(UserSession.getDefaultAvatarUrl(profile.getGender(), profile.getJId()));
        }

        String targetJid = this.getTargetJid();
        this.presenter.targetJid = targetJid;
        this.binding.headerBinding.setProfile(profile);
        this.binding.callWidgets.setProfile(profile);

        androidx.appcompat.app.z_2.R(this.binding.callWidgets.avatarImage, profile.getAvatarUrl());

        // The name is capped at screen width minus 200dp; e.g. a 1080px screen at density 3 gives
        // 1080 - 600 = 480px.
        int maxNameWidth = DensityUtils.getScreenWidth() - DensityUtils.dpToPx(200.0F);
        this.binding.callWidgets.nameText.setMaxWidth(maxNameWidth);

        // Age stays 0 when there is no birthday or parsing throws, and a 0 hides both age labels
        // below.
        int age = 0;
        try {
            if (profile.getBirthday() != null) {
                age = DateUtils.getAge(UserSession.getServerTime(), UserProfile.Birthday.parseFormatedString(profile.getBirthday().toFormatedString()));
            }
        } catch (Exception ignored) {
            age = 0;
        }

        TextView connectingAge = this.binding.headerBinding.ageView;
        if (age > 0) {
            connectingAge.setVisibility(View.VISIBLE);
            connectingAge.setText(String.valueOf(age));
        } else {
            connectingAge.setVisibility(View.GONE);
        }

        TextView widgetAge = this.binding.callWidgets.ageText;
        if (age > 0) {
            widgetAge.setVisibility(View.VISIBLE);
            widgetAge.setText(String.valueOf(age));
        } else {
            widgetAge.setVisibility(View.GONE);
        }

        RoundedImageView avatarView = this.binding.avatarImage;
        String url = UserSession.getAvatarUrl(profile);
        // The avatar is loaded only for a non-empty URL, with a placeholder drawable shown
        // meanwhile.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(avatarView).load(url).placeholder(2131231931).into(avatarView);
        }

        androidx.appcompat.app.z_2.W(this.binding.headerBinding.nameView, this.getDisplayName(profile));

        FragmentActivity activity = this.getActivity();
        String url2 = UserSession.getAvatarUrl(profile);
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onResult(Object o) {
                Integer integer = (Integer) o;
                if (integer != null && integer.intValue() != 0) {
                    int zero = VideoCallFragment3.ZERO;
                }
            }
        };
        if (TextUtils.isEmpty(url2)) {
            callback.onResult(0);
        } else {
            androidx.appcompat.app.z_2.P(activity, url2, new ColorExtractCallback(callback));
        }

        // getHistoryInfo builds the entry on first use; here it is tagged with the profile's jid
        // and chat id.
        VideoHistoryInfo info = this.getHistoryInfo();
        info.setEntityID(profile.getJId());
        info.setJId(profile.getJId());
        info.setUserId(profile.getVChatId());
    }

    /**
     * Puts the screen into CONNECTING, stamps connectStartTime and starts friend tracking: a
     * status fetch plus a FriendManager subscription that finishCall removes.
     */
    @Override
    public void onCallAborted() {
        this.callStateLive.setValue(CallMode.CONNECTING);
        this.connectStartTime = System.currentTimeMillis();

        loadFriendStatus();
        FriendManager.getInstance().addListener(this);
    }

    /**
     * The call is placed or taken while the screen is still in a call mode (postStateCheck). The
     * screens show nothing more for it.
     */
    @Override
    public void onCallPrepared() {
    }

    @Override
    public void onCallConnected() {
        CallPresenter callPresenter = this.presenter;
        String jid = this.getTargetJid();
        // With an empty target jid the thread is not loaded. Otherwise it is read on the io
        // scheduler, mapped through the presenter and delivered on the main thread.
        if (!TextUtils.isEmpty(jid)) {
            Single threadSingle = ThreadStore.loadThread(jid);
            Scheduler io = Schedulers.io();
            Single observed = threadSingle.observeOn(io);
            SwitchFunction mapper = new SwitchFunction(callPresenter, 1);
            Single mapped = observed.flatMap(mapper).subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
            ThreadLoadedConsumer onLoaded = new ThreadLoadedConsumer(callPresenter);
            ThreadErrorConsumer onError = new ThreadErrorConsumer();
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onLoaded, onError);
            mapped.subscribeWith(observer);
            callPresenter.threadDisposable = observer;
        }
        this.connected = true;
        this.isLiveMode = true;
        this.initAction = "call_connected";
        // Entering CONVERSATION lets setCallback, updateMessage, sendGiftRequest and
        // reportMonitorMetrics act.
        this.callStateLive.setValue(CallMode.CONVERSATION);
        System.currentTimeMillis();
        this.binding.callWidgets.topBar.setAlpha(1.0F);
        this.binding.callWidgets.topBar.setTranslationY(0.0F);
        this.binding.callWidgets.topBar.setVisibility(View.VISIBLE);
        this.binding.callWidgets.getRoot().setVisibility(View.VISIBLE);
        this.binding.callInfoText.setVisibility(View.VISIBLE);
        this.binding.callWidgets.callStatusText.setText(2131886615);
        this.binding.smallVideoContainer.setVisibility(View.VISIBLE);
        // Each connection gets a new adapter, so events from an earlier call do not show.
        this.messageAdapter = new MessageAdapter();
        this.binding.callWidgets.messageList.setVisibility(View.VISIBLE);
        this.binding.callWidgets.messageList.setAdapter(this.messageAdapter);

        this.getHistoryInfo().setVideoStartTime(System.currentTimeMillis());
        this.presenter.onConversationStarted();
        // The tip is parked off-screen. E.g. x 24 and width 300 give restX 24 and hiddenX -276, or
        // 324 in right-to-left layouts; a negative x is first raised to 0.
        int width = this.binding.callWidgets.tipLayout.getWidth();
        this.restX = (int) this.binding.callWidgets.tipLayout.getX();

        int hiddenX;
        if (this.restX < ZERO) {
            this.restX = ZERO;
        }

        if (DensityUtils.isRtl()) {
            hiddenX = this.restX + width;
        } else {
            hiddenX = this.restX - width;
        }

        this.hiddenX = hiddenX;
        this.binding.callWidgets.tipLayout.setX(this.hiddenX);

        FragmentActivity activity = this.getActivity();
        LiveRoomBinding liveBinding = this.binding;
        ArgbEvaluator evaluator = AnimationColors.ARGB_EVALUATOR;
        // Fades the connecting header, shrinks a circular reveal from screen-height radius to 60dp
        // around the avatar, and moves the action bar to targetY. All three run together for
        // 600ms.
        if (UIHelper.isValidActivity(activity)) {
            int[] pos = new int[2];
            liveBinding.avatarImage.getLocationInWindow(pos);
            // targetY is 40% of screen height minus half a dimension resource; e.g. a 2000px
            // screen and 100px give 800 - 50 = 750.
            int targetY = UIHelper.getScreenHeight(0.4F)
                    - (int) (MiApp.instance.getResources().getDimensionPixelSize(2131165266) / 2 + 0.5);
            // Horizontal centre of the avatar; e.g. left 100 and width 200 give (int)(100 + 0.5 +
            // 100) = 200.
            int startX = (int) ((double) pos[ZERO] + 0.5 + (double) (liveBinding.avatarImage.getWidth() / 2));
            int startY = UIHelper.getScreenHeight(0.4F);
            FragmentConnectingBinding connectingBinding = liveBinding.headerBinding;
            ObjectAnimator alphaAnim = AnimationColors.fadeAnimator(connectingBinding.getRoot(), 600, new AccelerateDecelerateInterpolator(), null, 1F, 0.8F, 0F);
            float radius = (float) UIHelper.getScreenHeight();
            float endRadius = DensityUtils.dpToPxF(MiApp.instance, 60.0F);
            View view = connectingBinding.revealView;
            // If the reveal view sits in any other parent, this throws IllegalArgumentException
            // before any animation starts.
            if (!(view.getParent() instanceof RevealViewGroup)) {
                throw new IllegalArgumentException("Parent must be instance of RevealViewGroup");
            }

            Animator animator = ViewAnimationUtils.createCircularReveal(view, startX, startY, radius, endRadius);
            AccelerateDecelerateInterpolator toLiveInterpolator = new AccelerateDecelerateInterpolator();
            ObjectAnimator translateAnim = AnimationColors.translationAnimator(liveBinding.actionBar, 600, toLiveInterpolator, null, liveBinding.actionBar.getTranslationY(), (float) targetY);
            animator.addListener(new AnimatorEndListener(liveBinding));
            animator.setDuration(600);
            AnimationColors.together(animator, alphaAnim, translateAnim).start();
        }

        CallStats.refresh();
        String pull = this.preferences.getString("report_monitor_status", "off");
        // The monitor query runs only when "report_monitor_status" is "on". Its result goes
        // through ResultMapper and its errors go to ErrorCallback.
        if ("on".equals(pull)) {
            ErrorCallback errorConsumer = new ErrorCallback();
            NoOpTask onComplete = new NoOpTask();
            RxUtils.subscribe(androidx.appcompat.app.z_2.J().getQueryReportMonitorIQ().toObservable(), new ResultMapper<>(), errorConsumer, onComplete);
        }

        // Members of type 2 or 3 in VIP call mode do not send the exchange here; everyone else
        // sends it when VIP chat is supported. The flag is set from support alone, so onMainInfoLoaded
        // will not send it for those members later either.
        this.vipExchangeSent = CallStats.isVipChatSupported();
        boolean senderPaying = this.vipCallMode && (UserSession.getInstance().getMemberType() == 2 || UserSession.getInstance().getMemberType() == 3);
        if (this.vipExchangeSent && !senderPaying) {
            XMPPCallManager.shared().sendVipChatExchangeInfo(this.getCallSid(), true);
        }

        if (this.subscriptionGroup != null) {
            String jid2 = this.getTargetJid();
            EntryType entryType = EntryType.ENTRY_TYPE_CHAT;
            ViewGroup rootContainer = (ViewGroup) this.binding.getRoot();
            CallEntranceListener dao = this.createChatDao();
            this.getCallInSource();
            // The chat entry is shown only for anchor targets, and only when the shared activity
            // item has an enabled chat entry and the root view exists.
            if (UIHelper.isAnchor(jid2)) {
                ActivityItem registry = SharedState.activityItem;
                if (registry != null && registry.getEntry(entryType) != null && SharedState.activityItem.getEntry(entryType).isEnabled() && rootContainer != null) {
                    SharedState.activityItem.getEntry(entryType).show(rootContainer, null, dao);
                }
            }
        }

        this.callSid = this.getCallSid();
        CallbackDispatcher cb = new CallbackDispatcher(this, 19);
        // Tracked so that onDestroy disposes it with the tracker's other disposables.
        this.callbackTracker.add(cb);

        Call currentCall = this.call;
        // With no call this holds the text "null", unlike getPhoneSource, which returns an empty
        // string.
        this.phoneSource = currentCall == null ? "null" : currentCall.getPhoneSource();

        // The friend button is shown only for match calls and starts from the current
        // relationship.
        if (this.isMatchCallType()) {
            this.binding.callWidgets.friendButton.setVisibility(View.VISIBLE);
            this.binding.callWidgets.friendButton.updateFriendRelationship(this.friendRelationship);
        } else {
            this.binding.callWidgets.friendButton.setVisibility(View.GONE);
        }

        Integer callType = this.matchViewModel.callType.getValue();
        // Prompts are posted for every non-null call type except private (1). "n1" needs an anchor
        // peer, match info with autoTransformFlashVideo, a match call and no free call. "n2" goes
        // out whenever a context exists.
        if (callType != null && callType.intValue() != 1) {
            VCProto.MatchInfo info = UserSession.getMatchInfo();
            if (UIHelper.isAnchor(this.peerJid) && info != null && info.autoTransformFlashVideo && this.isMatchCallType() && !UserSession.getInstance().isFreeCallAvailable()) {
                int chatPrice = PriceManager.getInstance().getPrice(2, this.peerJid);
                if (this.getContext() != null) {
                    String jid3 = this.peerJid;
                    int remainingTime = info.remainingTime;
                    Context ctx = this.getContext();

                    LanguageMessage languageMessage = new LanguageMessage();
                    languageMessage.displayText = "n1";
                    // The text is filled with the remaining time and the peer's type-2 price.
                    languageMessage.text = ctx.getString(2131887044, Integer.valueOf(remainingTime), Integer.valueOf(chatPrice));
                    languageMessage.originalLanguage = jid3;
                    // Posting this way works only because the state was set to CONVERSATION
                    // earlier in this method.
                    this.setCallback(languageMessage);
                }
            }

            if (this.getContext() != null) {
                String jid3 = this.peerJid;
                Context ctx = this.getContext();

                LanguageMessage languageMessage = new LanguageMessage();
                languageMessage.displayText = "n2";
                languageMessage.text = ctx.getString(2131887212);
                languageMessage.originalLanguage = jid3;
                this.setCallback(languageMessage);
            }
        }

        this.startFreeCallCountdown();
    }

    public void startFreeCallCountdown() {
        // Runs only while a free call is available. The length is userFreeCallTime seconds, or 60
        // before main info loads, e.g. 45 gives 45000ms.
        if (UserSession.getInstance().isFreeCallAvailable()) {
            CountDownView view = this.binding.countDown;
            VCProto.MainInfoResponse mainInfo = UserSession.getInstance().mainInfo;
            view.start((mainInfo == null ? 60 : mainInfo.userFreeCallTime) * 1000);
        }
    }

    /**
     * finishCall saves the history entry only when this returns true.
     */
    public boolean shouldRecordHistory() {
        return true;
    }

    @Override
    public void onCallError(String callSid, String errorReason, String errorDetail, long connectTime) {
        String callSource = CallStats.getCallSource(this.call);
        String jid = this.getTargetJid();
        String type = this.getSourceUrl();
        boolean isRobot = this.isPlaying();
        String phoneSource = this.call == null ? "" : this.call.getPhoneSource();
        String videoType = this.getVideoType();
        boolean isUpgrade = this.isUpgrade();

        // Reports event_call_error with call, source and target details, then hands on to the base
        // class.
        ArrayMap map = EventReporter.buildBaseParams();
        map.put("call_sid", callSid);
        map.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        map.put("error_reason", errorReason);
        map.put("error_detail", errorDetail);
        map.put("connect_time", connectTime);
        map.put("call_source", callSource);
        map.put("match_type", type);
        map.put("phone_source", phoneSource);
        map.put("target_jid", jid);
        map.put("is_goddess", UIHelper.isAnchor(jid));
        map.put("is_robot", isRobot);

        // friend_type is "goddess" or "user" for friends and empty otherwise; friend_state is a
        // separate friend/noFriend value.
        if (UIHelper.isFriend(jid)) {
            map.put("friend_type", UIHelper.isAnchor(jid) ? "goddess" : "user");
        } else {
            map.put("friend_type", "");
        }
        map.put("friend_state", UIHelper.isFriend(jid) ? "friend" : "noFriend");

        map.put("videoType", videoType);
        map.put("is_upgrade", isUpgrade);
        EventReporter.sendEvent("event_call_error", map);
        super.onCallError(callSid, errorReason, errorDetail, connectTime);
    }

    @Override
    public void finishCall(boolean shouldNavigateBack) {
        LiveRoomBinding liveBinding = this.binding;
        // The listener is cleared before the cancel.
        if (liveBinding != null) {
            liveBinding.countDown.setCountDownListener(null);
            this.binding.countDown.cancel();
        }

        boolean alreadyFriend;

        // Friendship is read before any state is reset: from the field when there is no target
        // jid, otherwise from the UIHelper friend list.
        if (TextUtils.isEmpty(this.getTargetJid())) {
            alreadyFriend = friendRelationship == FriendRelationship.FRIEND;
        } else {
            alreadyFriend = UIHelper.isFriend(getTargetJid());
        }

        syncFriendRelationship();

        String targetJid = getTargetJid();
        boolean willSend = canSendFriendRequest;

        // For a non-anchor target that is not a friend, the thread with them is loaded and passed
        // to one of two handlers. When a request could still be sent, a local
        // ACTION_DELETE_CONVERSATION broadcast carrying the jid is sent as well.
        if (!TextUtils.isEmpty(targetJid) && !alreadyFriend && !UIHelper.isAnchor(targetJid)) {
            if (willSend) {
                Single threadSingle = ThreadStore.loadThread(targetJid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                threadSingle.subscribeWith(new ConsumerSingleObserver<>(
                        new com.facebook.login.k_2(8, this, targetJid),
                        new com.facebook.s_2(17)));
                Intent deleteIntent = new Intent("com.priretec.chat.ACTION_DELETE_CONVERSATION");
                deleteIntent.putExtra("jid", targetJid);
                LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(deleteIntent);
            } else {
                Single threadSingle = ThreadStore.loadThread(targetJid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                threadSingle.subscribeWith(new ConsumerSingleObserver<>(
                        new ResultDispatcher(3, this, targetJid),
                        new com.facebook.u_2(22)));
            }
        }

        // Friend state goes back to its starting values, so the next call begins from UNKNOWN with
        // no direction.
        this.callStateLive.setValue(CallMode.NORMAL);
        friendRelationship = FriendRelationship.UNKNOWN;
        canSendFriendRequest = false;
        matchDirectionValue = -1;
        friendStatusOverride = -1;

        // 8 and 4 are View.GONE and View.INVISIBLE. The small video container keeps its layout
        // space while hidden.
        this.binding.callWidgets.getRoot().setVisibility(8);
        this.binding.headerBinding.getRoot().setVisibility(8);
        this.binding.callInfoText.setVisibility(View.GONE);
        this.binding.countDown.setVisibility(8);
        this.binding.divider.setVisibility(8);

        this.binding.smallVideoContainer.setVisibility(4);
        this.binding.smallVideoContainer.setAlpha(1F);
        this.binding.smallVideoContainer.setTranslationY(0);

        // Each panel is hidden, made transparent and moved back to offset 0.
        this.binding.callWidgets.giftsView.setVisibility(8);
        this.binding.callWidgets.giftsView.setAlpha(0.0F);
        this.binding.callWidgets.giftsView.setTranslationY(0);
        // The input bar drops from the panel's lift too, which it would take for an open panel.
        this.binding.callWidgets.inputView.setTranslationY(0);

        this.binding.callWidgets.effectPanel.setVisibility(8);
        this.binding.callWidgets.effectPanel.setAlpha(0.0F);
        this.binding.callWidgets.effectPanel.setTranslationY(0);

        this.binding.callWidgets.beautySliderView.setVisibility(8);
        this.binding.callWidgets.beautySliderView.setAlpha(0.0F);
        this.binding.callWidgets.beautySliderView.setTranslationY(0);

        UIHelper.hideSystemKeyBoard(this.getActivity(), this.binding.getRoot());

        // The download listener removed here is the one onCreateView added. Clearing the queue
        // stops advanceQueue from finding old gifts.
        CallPresenter callPresenter = this.presenter;
        callPresenter.handler.removeMessages(1);
        callPresenter.reset();
        DownloadManager.removeListener(callPresenter.downloadListener);
        callPresenter.giftQueue.clear();

        if (this.shouldRecordHistory()) {
            VideoHistoryInfo entity = this.getHistoryInfo();
            // A call that never reached conversation (start time 0) gets now as its start and type
            // 6 if incoming or 3 otherwise. A connected call gets 2 if incoming or 1 otherwise.
            if (entity.getVideoStartTime() == 0L) {
                entity.setVideoStartTime(System.currentTimeMillis());
                entity.setVideoType(isIncoming ? 6 : 3);
            } else {
                entity.setVideoType(isIncoming ? 2 : 1);
            }

            entity.setVideoEndTime(System.currentTimeMillis());
            // "quick_match" when neither incoming nor outgoing; otherwise the phone source is
            // mapped.
            entity.setSource(!isIncoming && !isOutgoing ? "quick_match" : SourceMapper.toHistorySource(getPhoneSource()));
            Analytics.instance.save(entity);
        }

        this.initAction = "call_end";
        // The first finishCall flips isStarted and sends the exit report; later calls skip it.
        if (!isStarted.getAndSet(true)) {
            long[] times = this.chatTimes;
            long firstTime = times[0];
            long secondTime = times[1];
            EventReporter.logExitCall(source, this.getCallSid(), this.initAction, this.isLiveMode, this.errorParams, this.getActivityRoot(), this.anchorStatus,
                    this.getVideoType(), this.isUpgrade());
        }

        messageAdapter = null;
        // The id is the hash of the action name, the same id onStart cancels.
        int notifyId = NotifyAction.VIDEO_CHAT_CONTINUE.toString().hashCode();
        try {
            NotificationManager manager = NotificationHelper.getNotificationManager();
            if (manager != null) {
                manager.cancel(notifyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent("com.priretec.chat.endVideo");
        LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(intent);

        CallBlurManager blurManager = CallBlurManager.instance;
        blurManager.stop();

        // After a live call with an anchor outside match mode, the transparent actions screen
        // opens with the target jid, the avatar URL and the source type.
        if (this.isLiveMode && UIHelper.isAnchor(this.peerJid) && !isMatchCallType()) {
            System.currentTimeMillis();

            Bundle args = new Bundle();
            args.putString("target_jid", this.peerJid);
            UserProfile profile = this.userProfile;
            if (profile != null) {
                args.putString("url", profile.getAvatarUrl());
            }

            args.putString("source_type", this.matchViewModel.getSourceTypeName());

            if (UIHelper.isValidActivity(this.getActivity())) {
                if (this.hasSourceExtra) {
                    args.putString("source", this.source2);
                    args.putString("root", this.getActivityRoot());
                    Context activity = this.getActivity();
                    int defaultAction = TransparentActionsActivity.DEFAULT_ACTION;
                    Intent startIntent = new Intent(activity, TransparentActionsActivity.class);
                    startIntent.putExtra("Actions", 2);
                    startIntent.putExtra("extra", args);
                    activity.startActivity(startIntent);
                } else {
                    Context activity = this.getActivity();
                    int defaultAction = TransparentActionsActivity.DEFAULT_ACTION;
                    Intent startIntent = new Intent(activity, TransparentActionsActivity.class);
                    startIntent.putExtra("Actions", 1);
                    startIntent.putExtra("extra", args);
                    activity.startActivity(startIntent);
                }
            }
        }

        // Only placed or taken calls leave the blur manager's listener set and finish the
        // activity.
        if (this.isOutgoing || this.isIncoming) {
            synchronized (blurManager.callListeners) {
                blurManager.callListeners.remove(this);
            }

            ViewGroup container = this.binding.largeVideoContainer;
            if (container != null) {
                View remote = blurManager.remoteView;
                // The remote view is removed only if this fragment's large container still holds
                // it.
                if (remote != null && remote.getParent() == container) {
                    container.removeView(blurManager.remoteView);
                }
            }

            View remote = blurManager.remoteView;
            // A detached remote view gets one message 1002 after 1.5s. Any earlier pending 1002 is
            // removed first, so only one is queued.
            if (remote != null && remote.getParent() == null) {
                Handler handler = blurManager.handler;
                if (handler.hasMessages(1002)) {
                    handler.removeMessages(1002);
                }
                Handler delayHandler = blurManager.handler;
                delayHandler.sendMessageDelayed(delayHandler.obtainMessage(1002), 1500);
            }

            if (UIHelper.isValidActivity(this.getActivity())) {
                System.currentTimeMillis();
                this.getActivity().finish();
            }
        }

        // getHistoryInfo will build a new entry next time.
        this.historyInfo = null;
        FriendManager.getInstance().removeListener(this);

        // commitAllowingStateLoss lets the removal go through even after state has been saved.
        if (this.isAdded()) {
            Fragment fragment = this.getChildFragmentManager().findFragmentByTag("CoinStoreFragment");
            if (fragment != null && fragment.isVisible()) {
                FragmentManager childFragmentManager = this.getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    public void onViolationMessage(Message message) {
        // Ends the call only when the message names the current user and this call's sid. An empty
        // jid or another sid is ignored.
        String jid = (String) message.valueForKey("jid");
        String sid = (String) message.valueForKey("sid");
        if (!TextUtils.isEmpty(jid) && TextUtils.equals(jid, UserSession.getCurrentJid()) &&
                TextUtils.equals(sid, this.callSid)) {

            this.errorParams.put("error_reason", "video_over_violated");
            this.terminateCall(false);
        }
    }

    // Drops the finished gift animation and starts the next one; false when the queue is empty.
    public static boolean advanceQueue(VideoCallFragment3 fragment) {
        // The head of the queue is the animation that just ended, so it is removed before the
        // check.
        fragment.presenter.giftQueue.poll();
        boolean hasItems;
        if (fragment.presenter.giftQueue.isEmpty()) {
            fragment.binding.giftAnimContainer.setVisibility(8);
            fragment.binding.giftIcon.setImageDrawable(null);
            hasItems = false;
        } else {
            // playNextGift's result is returned, so a false there also makes callers fade the
            // message list back in.
            hasItems = fragment.presenter.playNextGift(true);
        }
        return hasItems;
    }

    public final Bitmap getPlaceholderBitmap() {
        // Decoded once and reused until recycled. Sampling 2 keeps a quarter of the pixels and
        // RGB_565 halves the bytes, so it is about an eighth of a full ARGB decode.
        if (this.placeholderBitmap == null || this.placeholderBitmap.isRecycled()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            this.placeholderBitmap = BitmapFactory.decodeResource(this.getResources(), 2131232457, options);
        }

        return this.placeholderBitmap;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // requestMode becomes "video" outside match calls. pendingRequest stays 1 only when the
        // labelled block finds the target in the local pending list.
        String requestMode = "auto";
        int pendingRequest = 1;
        switch (id) {
            case 2131297057: {
                String friendType;
                // Accept path: the friend type is "auto" for a playing match call and "video"
                // otherwise. The relationship turns FRIEND right away, without waiting for the
                // server.
                if (this.isPlaying() && this.isMatchCallType()) {
                    friendType = "auto";
                } else {
                    friendType = "video";
                }

                String direction = this.getMatchDirection();
                FriendRequestHelper.acceptFriendRequest(this.getTargetJid(), friendType, this.callSid, this.getPhoneSource(), this.getSourceUrl(), direction, this.isPlaying(), this.isMatchCallType(), friendType, null);

                FriendRelationship relationship = this.friendRelationship = FriendRelationship.FRIEND;
                this.binding.callWidgets.friendButton.updateFriendRelationship(relationship);
                this.syncFriendRelationship();
                break;
            }
            case 2131297159: {
                // Send path: it returns while a request is in flight, while the status is UNKNOWN,
                // or when the target is already FRIEND or SEND_FRIEND. Each exit after the flag is
                // set clears it again.
                if (this.friendRequestPending) {
                    return;
                }
                if (this.friendRelationship == FriendRelationship.UNKNOWN) {
                    return;
                }
                this.friendRequestPending = true;
                FriendRelationship relationship = this.friendRelationship;
                if (relationship == FriendRelationship.FRIEND) {
                    this.friendRequestPending = false;
                    return;
                }
                FriendRelationship sendFriend = FriendRelationship.SEND_FRIEND;
                if (relationship == sendFriend) {
                    this.friendRequestPending = false;
                    return;
                }
                this.isPlaying();
                this.isMatchCallType();
                // While playing outside match mode nothing is sent: the state is only marked
                // SEND_FRIEND locally, a toast is shown and the send is logged.
                if (this.isPlaying() && !this.isMatchCallType()) {
                    this.friendRelationship = sendFriend;
                    MiApp context = MiApp.instance;
                    String text = this.getResources().getString(2131886603);
                    StringTextBaseBinding toastBinding = (StringTextBaseBinding) androidx.databinding.DataBindingUtil.bind(LayoutInflater.from(context).inflate(2131493448, null));
                    toastBinding.setText(text);
                    Toast toast = new Toast(context);
                    toast.setView(toastBinding.getRoot());
                    toast.setGravity(17, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                    this.binding.callWidgets.friendButton.updateFriendRelationship(this.friendRelationship);
                    String jid = this.getTargetJid();
                    String matchType = this.getSourceUrl();
                    boolean robot = this.isPlaying();
                    EventReporter.logSendAddFriendRequest("video", jid, matchType, "sendFriend", this.getPhoneSource(), this.getVideoType(), robot, this.isMatchCallType());
                    this.friendRequestPending = false;
                    return;
                }

                if (!this.isMatchCallType()) {
                    requestMode = "video";
                }
                // Sending after a receive (2) gives 3; any other value becomes 1.
                if (this.matchDirectionValue == 2) {
                    this.matchDirectionValue = 3;
                } else {
                    this.matchDirectionValue = 1;
                }

                String direction = this.getMatchDirection();
                FaChatViewModel model = this.matchViewModel;
                boolean robot = this.isPlaying();
                boolean match = this.isMatchCallType();
                String source = this.source2;
                String phone = this.phoneSource;
                String matchType = this.getSourceUrl();
                String jid = this.peerJid;
                String sid = this.callSid;
                ApiCallback callback = this.friendInviteCallback;
                // Anchor targets go straight to sendFriendRequest and skip the pending check.
                if (UIHelper.isAnchor(jid)) {
                    model.friendRequestTask = FriendRequestHelper.sendFriendRequest(requestMode, jid, sid, "video", callback);
                    break;
                }

                // A request from the target that is still waiting locally is accepted instead of sending a new one.
                checkPending: {
                    if (!TextUtils.isEmpty(UserSession.getCurrentJid())) {
                        // The list is JSON keyed by the current user's jid, each value an array of
                        // jids. E.g. {"u1":["a","b"]} with target "b" keeps pendingRequest at 1. A
                        // missing key, an empty list or a parse error reaches the line that sets
                        // it to 0.
                        String pending = PreferenceStore.getInstance().getString("unconfirmed_friend_requests");
                        if (!TextUtils.isEmpty(pending)) {
                            try {
                                JSONObject object = new JSONObject(pending);
                                if (object.has(UserSession.getCurrentJid())) {
                                    JSONArray jsonArray = object.getJSONArray(UserSession.getCurrentJid());
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        if (TextUtils.equals(jsonArray.getString(i), jid)) {
                                            break checkPending;
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    pendingRequest = 0;
                }

                Disposable task;
                // Both branches log the action and store the task on the view model, where
                // onDestroy disposes it if it is still running.
                if (pendingRequest == 0) {
                    EventReporter.logSendAddFriendRequest(requestMode, jid, matchType, "sendFriend", source, phone, robot, match);
                    task = ApiHelper.requestFriendInvite(jid, requestMode, sid,
                            new FriendInviteRequestCallback(requestMode, jid, matchType, source, robot, phone, match, callback));
                } else {
                    EventReporter.logSendAddFriendRequest(requestMode, jid, matchType, FriendRelationship.FRIEND.name(), source, phone, robot, match);
                    String acceptMode;
                    task = FriendRequestHelper.acceptFriendRequest(jid, acceptMode = requestMode, sid, source, matchType, direction, robot, match, "video",
                            new FriendAcceptCallback(acceptMode, jid, matchType, source, robot, phone, match, callback));
                }
                model.friendRequestTask = task;
                break;
            }
            case 2131297176:
                (this.popupMenu = new ActionPopup(this.getContext(), new ViewClickHandler(this, 7))).show();
                break;
            case 2131297188: {
                this.binding.callWidgets.effectPanel.showView();
                break;
            }
            case 2131297219: {
                this.binding.callWidgets.inputView.showView();
                break;
            }
            // Screenshot path: it logs the click, shows the loading dialog and sets AdLoadCallback
            // as the mirror state's screenshot callback, which carries on the capture. Any
            // exception closes the dialog and logs a capture failure.
            case 2131297233: {
                String jid = this.peerJid;
                ArrayMap params = EventReporter.buildBaseParams();
                params.put("target_jid", jid);
                params.put("is_goddess", UIHelper.isAnchor(jid));
                EventReporter.sendEvent("event_report_btn_click", params);

                try {
                    if (this.loadingDialog == null) {
                        this.loadingDialog = new LoadingDialog(this.getContext());
                    }

                    this.loadingDialog.showLoading(true);
                    this.binding.callWidgets.getRoot().buildDrawingCache();

                    CallBlurManager blurManager = CallBlurManager.instance;
                    AdLoadCallback listener = new AdLoadCallback(this);
                    CameraMirrorState state = blurManager.mirrorState;
                    if (state != null) {
                        state.screenshotCallback = listener;
                    }
                    break;
                } catch (Exception e) {
                    this.dismissDialog();
                    EventReporter.logCaptureFail(this.peerJid, e.toString(), false);
                    break;
                }
            }
            case 2131298130:
                // This tap toggles FULL and WIDGET only during conversation and while isPlaying()
                // is false; otherwise it returns.
                if (this.callStateLive.getValue() == CallMode.CONVERSATION && !this.isPlaying()) {
                    CallDisplayMode current = this.displayMode;
                    CallDisplayMode full = CallDisplayMode.FULL;
                    if (current == full) {
                        this.displayMode = CallDisplayMode.WIDGET;
                    } else {
                        this.displayMode = full;
                    }
                    this.setDisplayMode(this.displayMode);
                    break;
                }
                return;
            default:
                break;
        }
    }

    public final void dismissDialog() {
        // Skipped without a valid activity. The two window errors that dismiss can throw are
        // ignored.
        if (!UIHelper.isValidActivity(this.getActivity())) {
            return;
        }

        try {
            LoadingDialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException | WindowManager.BadTokenException ignored) {

        }
    }

    public void resetStats() {
        CallStats.refresh();
    }

    @Override
    public final void onFriend(String user_goddess_jd, String jid) {
        // Only events for the current target count. The relationship becomes FRIEND, is copied
        // into the call params, logged and announced with the header name, and then the list and
        // widget profile are redrawn.
        if (!TextUtils.equals(this.getTargetJid(), user_goddess_jd)) {
            return;
        }
        FriendRelationship relationship = this.friendRelationship = FriendRelationship.FRIEND;
        LiveRoomBinding liveBinding = this.binding;
        if (liveBinding != null) {
            liveBinding.callWidgets.friendButton.updateFriendRelationship(relationship);
        }

        String direction = this.getMatchDirection();
        this.syncFriendRelationship();
        String matchType = this.getSourceUrl();
        Call currentCall = this.call;
        String phoneSource = currentCall == null ? "" : currentCall.getPhoneSource();
        boolean isRobot = this.isPlaying();
        boolean isMatch = this.isMatchCallType();
        EventReporter.logBecomeFriend("video", user_goddess_jd, matchType, phoneSource, this.getVideoType(), jid, direction, isRobot, isMatch);
        String username = (String) this.binding.headerBinding.nameView.getText();
        String msg = MiApp.instance.getResources().getString(2131886606, username);
        Toast.makeText(MiApp.instance, msg, 0).show();
        if (this.messageAdapter != null) {
            this.messageAdapter.notifyDataSetChanged();
        }
        UserProfile profile = this.userProfile;
        if (profile != null) {
            this.binding.callWidgets.setProfile(profile);
        }
    }

    @Override
    public final void onUnfriend(String jid) {
        // The relationship becomes NON_FRIEND for the current target only.
        if (TextUtils.equals(this.getTargetJid(), jid)) {
            FriendRelationship relationship = this.friendRelationship = FriendRelationship.NON_FRIEND;
            LiveRoomBinding liveBinding = this.binding;
            if (liveBinding != null) {
                liveBinding.callWidgets.friendButton.updateFriendRelationship(relationship);
            }
            this.syncFriendRelationship();
        }
    }

    @Override
    public final void onFriendRequest(String user_goddess_jid, String jid) {
        if (TextUtils.equals(this.getTargetJid(), user_goddess_jid)) {
            String targetJid = this.getTargetJid();
            String matchType = this.getSourceUrl();
            String phoneSource = this.getPhoneSource();
            boolean isRobot = this.isPlaying();
            EventReporter.logReceivedAddFriendRequest("video", targetJid, matchType, phoneSource, this.getVideoType(), jid, isRobot, this.isMatchCallType());
            FriendRelationship relationship = this.friendRelationship = FriendRelationship.RECEIVE_FRIEND_REQUEST;
            LiveRoomBinding liveBinding = this.binding;
            if (liveBinding != null) {
                liveBinding.callWidgets.friendButton.updateFriendRelationship(relationship);
            }
            // Receiving after a send (1) gives 3; any other value becomes 2.
            if (this.matchDirectionValue == 1) {
                this.matchDirectionValue = 3;
            } else {
                this.matchDirectionValue = 2;
            }
        }
    }

    @Override
    public final void onFriendRejected(String user_goddess_jd, String jid) {
        // The relationship stays as it is; only the button is redrawn with the current value.
        if (TextUtils.equals(this.getTargetJid(), user_goddess_jd)) {
            LiveRoomBinding liveBinding = this.binding;
            if (liveBinding != null) {
                liveBinding.callWidgets.friendButton.updateFriendRelationship(this.friendRelationship);
            }
        }
    }

    @Override
    public final String getVideoType() {
        // Call type 3 gives "match" and 2 gives "flash". Any other value, a null value or no view
        // model gives "private".
        FaChatViewModel model = this.matchViewModel;
        if (model != null) {
            Integer match = model.callType.getValue();
            if (match != null && match.intValue() == 3) {
                return "match";
            }

            if (match != null && match.intValue() == 2) {
                return "flash";
            }
        }
        return "private";
    }

    public final String getDisplayNameOfCall() {
        // The call's source type for anchor peers; empty otherwise.
        return this.call != null && UIHelper.isAnchor(this.peerJid) ? this.call.getSourceType() : "";
    }

    public final void setDisplayMode(CallDisplayMode displayMode) {
        if (UIHelper.isValidActivity(this.getActivity())) {

            CallDisplayMode mode = (CallDisplayMode) this.binding.largeVideoContainer.getTag();
            // Nothing is rebuilt when the mode tagged on the large container matches and the
            // container already has children, e.g. when onStart re-applies an unchanged WIDGET.
            if (mode != null && displayMode == mode && this.binding.largeVideoContainer.getChildCount() > 0) {
                return;
            }

            this.displayMode = displayMode;

            // Both containers are cleared before the views are attached again, so neither holds a
            // stale view.
            this.binding.smallVideoContainer.removeAllViews();
            this.binding.largeVideoContainer.removeAllViews();

            this.binding.largeVideoContainer.setTag(this.displayMode);

            applyDisplayLayout(this.displayMode);
            applyOutline(this.displayMode);
        }
    }

    public void applyDisplayLayout(CallDisplayMode displayMode) {
        int showTip = 1;
        int gone = 8;
        switch (displayMode) {
            case FULL: {
                this.binding.homeOverlay.setVisibility(View.GONE);
                CallBlurManager blurManager = CallBlurManager.instance;
                blurManager.attachRemoteView(this.binding.largeVideoContainer, false);
                blurManager.setCornerRadius(0);
                break;
            }
            case WIDGET: {
                this.binding.homeOverlay.setVisibility(View.GONE);
                CallBlurManager blurManager = CallBlurManager.instance;
                blurManager.attachRemoteView(this.binding.smallVideoContainer, true);
                // showTip stays 1 only when the recharge tip is wanted and the wallet has not been
                // recharged.
                if (UserSession.shouldShowRechargeTip()) {
                    if (!CoinWallet.getInstance().isRecharged()) {
                        showTip = 0;
                    }
                } else {
                    showTip = 0;
                }
                this.binding.coinTipView.setVisibility(showTip != 0 ? 0 : 8);
                this.binding.coinTipArrow.setVisibility(showTip != 0 ? 0 : gone);
                blurManager.setCornerRadius(0);
                break;
            }
            // HOME shows the overlay and puts the remote video in the home container with 16dp
            // corners.
            case HOME: {
                this.binding.homeOverlay.setVisibility(View.VISIBLE);
                CallBlurManager blurManager = CallBlurManager.instance;
                blurManager.attachRemoteView(this.binding.homeVideoContainer, false);
                blurManager.setCornerRadius(DensityUtils.dpToPx(16.0F));
                break;
            }
            default:
                break;
        }
    }

    public void applyOutline(CallDisplayMode mode) {
        // The local preview takes the container the remote did not: small for FULL, large for
        // WIDGET. HOME attaches no local view here.
        if (mode == CallDisplayMode.FULL) {
            CallBlurManager blurManager = CallBlurManager.instance;
            blurManager.attachLocalView(this.binding.smallVideoContainer, true);
            View localView = blurManager.localView;
            if (localView != null) {
                localView.setOutlineProvider(new RoundOutlineProvider(0));
                blurManager.localView.setClipToOutline(true);
            }
        }

        if (mode == CallDisplayMode.WIDGET) {
            CallBlurManager blurManager = CallBlurManager.instance;
            blurManager.attachLocalView(this.binding.largeVideoContainer, false);
            View localView = blurManager.localView;
            if (localView != null) {
                localView.setOutlineProvider(new RoundOutlineProvider(0));
                blurManager.localView.setClipToOutline(true);
            }
        }
    }

    public final String getMatchDirection() {
        switch (this.matchDirectionValue) {
            case 1:
                return "send";
            case 2:
                return "receive";
            case 3:
                return "both";
            default:
                return "none";
        }
    }

    public final String getCallSid() {
        Call currentCall = this.call;
        return currentCall != null ? currentCall.getSid() : "";
    }

    public String getMatchSource() {
        String source = "match";
        Call currentCall = this.call;
        if (currentCall != null) {
            String src = currentCall.getPhoneSource();
            // Sources that contain "match", equal "normal" or are empty are built from "match_"
            // and the transmit param filterType. Any other source is returned unchanged, and with
            // no call the result is "match".
            if (src.contains("match") || TextUtils.equals(src, "normal") || TextUtils.equals(src, "")) {
                source = androidx.activity.result.c_2.e("match_", (String) this.call.getTransmitParam().get("filterType"));
            } else {
                source = src;
            }
        }

        return source;
    }

    public final String getPhoneSource() {
        Call currentCall = this.call;
        return currentCall != null ? currentCall.getPhoneSource() : "";
    }

    public boolean isMatchCallType() {
        Call currentCall = this.call;
        // True when the call source is "match_call" or the call type is MATCH; false when there is
        // no call.
        return currentCall != null && (TextUtils.equals(currentCall.getCallSource(), "match_call") || this.call.getCallType() == Call.CallType.MATCH);
    }

    public final String getStepText() {
        return String.valueOf(this.step);
    }

    public final int getChatPrice() {
        FaChatViewModel model = this.matchViewModel;
        // With a view model, the price comes from its call type, which must be non-null. Without
        // one, the source_type argument decides: flash, private, or 30 for anything else.
        if (model != null && model.callType != null) {
            Integer callType = this.matchViewModel.callType.getValue();
            Objects.requireNonNull(callType);
            return PriceManager.getInstance().getPrice(callType, this.peerJid);
        } else {
            String sourceType = this.getArguments().getString("source_type");
            VCProto.UnitPrice unitPrice = PriceManager.getInstance().getUnitPrice(this.peerJid);
            if (TextUtils.equals(sourceType, "flash_video")) {
                VCProto.MatchInfo info = UserSession.getMatchInfo();
                // A flash price of 0 is replaced by the match info price and written back into the
                // unit price object.
                if (unitPrice.flashChatPrice == 0 && info != null) {
                    unitPrice.flashChatPrice = info.matchFlashPrice;
                }

                return unitPrice.flashChatPrice;
            } else if (TextUtils.equals(sourceType, "private_video")) {
                return unitPrice.privateChatPrice;
            } else {
                return 30;
            }
        }
    }

    public final VideoHistoryInfo getHistoryInfo() {
        // Built on first use with video type 2 for outgoing and 1 otherwise; finishCall rewrites
        // the type. It needs the view model's call type to be set.
        if (this.historyInfo == null) {
            VideoHistoryInfo.Builder builder = VideoHistoryInfo.Builder
                    .newBuilder()
                    .withJId(this.getTargetJid())
                    .withUserId((this.userProfile == null) ? 0L : this.userProfile.getVChatId());
            Integer callType = this.matchViewModel.callType.getValue();
            Objects.requireNonNull(callType);
            this.historyInfo = builder
                    .withCallType(callType)
                    .withVideoType(this.isOutgoing ? 2 : 1)
                    .build();
        }

        return this.historyInfo;
    }

    @Override
    public void reportMonitorMetrics() {
        // Acts only during conversation when either the local or the main monitor switch is "on".
        // The main settings take precedence whenever "main_monitor_status" is "on".
        if (this.callStateLive.getValue() == CallMode.CONVERSATION && (
                "on".equals(this.preferences.getString("report_monitor_status", "off")) ||
                        "on".equals(PreferenceStore.getInstance().getString("main_monitor_status")))) {

            int firstFrameDelay;
            int intervalSeconds;

            if ("on".equals(PreferenceStore.getInstance().getString("main_monitor_status"))) {
                firstFrameDelay = PreferenceStore.getInstance().getInt("main_monitor_firstframe");
                intervalSeconds = PreferenceStore.getInstance().getInt("main_monitor_interval");
            } else {
                // Unparsable preference values fall back to 10 and 30 seconds.
                try {
                    firstFrameDelay = Integer.valueOf(this.preferences.getString("report_monitor_interval", "10"));
                } catch (Exception e) {
                    e.printStackTrace();
                    firstFrameDelay = 10;
                }

                try {
                    intervalSeconds = Integer.valueOf(this.preferences.getString("report_monitor_interval", "30"));
                } catch (Exception e) {
                    e.printStackTrace();
                    intervalSeconds = 30;
                }
            }

            String source;
            // Periodic report, sent only after the first and once more than the interval has
            // passed. E.g. with a 30s interval and the last report at 100000ms, a call at 131000ms
            // reports.
            if (this.monitorReported && System.currentTimeMillis() - this.lastReportTime > intervalSeconds * 1000 && this.userProfile != null) {
                System.currentTimeMillis();

                try {
                    source = UserSession.getSelfInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                    source = "";
                }

                String type = this.call != null ? this.call.getPhoneSource() : "";
                String filterType = this.call != null && this.call.getTransmitParam() != null ? (String) this.call.getTransmitParam().get("filterType") : "";
                String matchId = this.call != null && this.call.getTransmitParam() != null ? (String) this.call.getTransmitParam().get("matchId") : "";

                CallBlurManager.instance.reportMonitor(this.userProfile.getJId(), source, null, type, filterType, matchId, this.call != null ? this.call.getSid() : "");
                this.lastReportTime = System.currentTimeMillis();
            }

            // First report, sent once firstFrameDelay seconds have passed since callStartTime. It
            // sets monitorReported, and because the periodic check runs above, one call never
            // sends both.
            if (!this.monitorReported && System.currentTimeMillis() - this.callStartTime >= firstFrameDelay * 1000 && this.userProfile != null) {
                System.currentTimeMillis();
                this.monitorReported = true;

                try {
                    source = UserSession.getSelfInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                    source = "";
                }

                try {
                    String type = this.call != null ? this.call.getPhoneSource() : "";
                    String filterType = this.call != null && this.call.getTransmitParam() != null ? (String) this.call.getTransmitParam().get("filterType") : "";
                    String matchId = this.call != null && this.call.getTransmitParam() != null ? (String) this.call.getTransmitParam().get("matchId") : "";

                    CallBlurManager.instance.reportMonitor(this.userProfile.getJId(), source, null, type, filterType, matchId, this.call != null ? this.call.getSid() : "");
                    this.lastReportTime = System.currentTimeMillis();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final boolean interceptTrack(String jid) {
        // Tracking events are claimed only for the current target.
        return TextUtils.equals(this.getTargetJid(), jid);
    }

    @Override
    public boolean isUpgrade() {
        return false;
    }

    @Override
    public void onFirstFrameRendered() {
        // Stats are delivered to RtcStatsCallback, and startup runnable 1 is posted on the root
        // view.
        CallStats.requestStats(new RtcStatsCallback(this));
        this.binding.getRoot().post(new StartupRunnable(1));
    }

    @Override
    public void onFaceDetect(String message, boolean b) {
    }

    public final void postDelayedRefresh() {
        // Posts a task for this fragment on the content layout 400ms later.
        this.binding.callWidgets.contentLayout.postDelayed(new androidx.appcompat.app.i_2(this, 11), 400L);
    }

    @Override
    public void onFaceIgnore(String s) {
    }

    public final void updateMessage(CallEvent message) {
        if (this.messageAdapter != null && this.callStateLive.getValue() == CallMode.CONVERSATION) {

            // The matching item is found with indexOf and replaced in place. Messages not in the
            // list, and any state other than conversation, are ignored.
            int index = this.messageAdapter.messages.indexOf(message);
            if (index >= 0) {

                this.messageAdapter.messages.set(index, message);
                this.messageAdapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public boolean isCallbackEnabled() {
        Call currentCall = this.call;
        String sourceType = currentCall != null ? currentCall.getSourceType() : "";
        VCProto.MainInfoResponse mainInfoData = UserSession.getInstance().mainInfo;
        // True only when main info has loaded with callbacks enabled and the call's source type is
        // "private_video".
        boolean showCallback = mainInfoData != null && mainInfoData.enableCallback;
        return showCallback && TextUtils.equals(sourceType, "private_video");
    }

    @Override
    public final void onVipCall(String errorCode, Call.VipCallStatus errorReason) {
    }

    @Override
    public final void onVipCallInfo(String sid, boolean isVip) {
        // Stores the peer's support and logs it together with this side's support.
        this.targetSupportsVip = isVip;
        String targetJid = this.getTargetJid();
        String source = this.source2;
        boolean isSupport = this.targetSupportsVip;
        boolean isVip2 = CallStats.isVipChatSupported();
        ArrayMap params = androidx.appcompat.widget.x0_2.f("source", source, "target_jid", targetJid);
        params.put("is_goddess", UIHelper.isAnchor(targetJid));

        params.put("is_target_support", isSupport);
        params.put("is_support", isVip2);
        EventReporter.sendEvent("event_vip_chat_support_check", params);
    }

    @Override
    public final void onMainInfoLoaded(VCProto.MainInfoResponse mainInfo) {
        if (!this.vipExchangeSent && CallStats.isVipChatSupported()) {
            this.vipExchangeSent = true;
            XMPPCallManager.shared().sendVipChatExchangeInfo(this.getCallSid(), true);
        }
    }

    @SuppressLint("CheckResult")
    public final boolean sendGiftRequest(GiftRequest request) {
        // Returns true once the send is subscribed; false without a valid activity or outside
        // conversation. PanelAnimationListener handles the animation of the sent gift.
        if (!UIHelper.isValidActivity(this.getActivity())) {
            return false;
        }
        LiveData state = this.callStateLive;
        if (state != null && state.getValue() == CallMode.CONVERSATION) {
            FragmentActivity activity = this.getActivity();
            Single single = new GiftSender(activity).send(request, new PanelAnimationListener(this));
            CallbackDispatcher2 onSuccess = new CallbackDispatcher2(this, 20);
            ApiTaskDispatcher onError = new ApiTaskDispatcher(18);
            single.subscribeWith(new ConsumerSingleObserver<>(onSuccess, onError));
            return true;
        }
        return false;
    }

    public final void showCoinStore(ResultCallback callback, String source) {
        Fragment fragment = this.getChildFragmentManager().findFragmentByTag("CoinStoreFragment");
        // At most one coin store is shown at a time. The purchase result reaches the caller
        // through CoinStoreCallback, and a billing event logs the source and the current coins.
        if (fragment != null && fragment.isVisible()) {
            return;
        }

        CoinStoreFragment frag = CoinStoreFragment.newInstance(this.getCallType(), this.peerJid, this.getDisplayNameOfCall(), this.getCallSid());
        frag.purchaseRecord = new CoinStoreCallback(this, callback);
        frag.show(this.getChildFragmentManager(), "CoinStoreFragment");

        long coins = CoinWallet.getInstance().getCoins();
        ArrayMap params = EventReporter.buildBaseParams();
        params.put("source", source);
        params.put("my_coins", coins);
        EventReporter.sendEvent("event_video_billing_show", params);
    }

    public final void loadFriendStatus() {
        // A locally known friend is marked FRIEND at once. The server query still runs afterwards
        // and can overwrite that.
        if (UIHelper.isFriend(this.getTargetJid())) {

            this.friendRelationship = FriendRelationship.FRIEND;
            this.canSendFriendRequest = false;
            this.syncFriendRelationship();
        }

        ApiHelper.requestFriendRelative(bindUntilDestroy(), this.getTargetJid(), new ApiCallback() {
            @Override
            public final void onFail(String errCode) {
            }

            @Override
            public final void onSuccess(Object result) {
                VeegoProto.FriendRelativeResponse response = (VeegoProto.FriendRelativeResponse) result;
                response.toString();
                // Only status 1 is acted on; onFail and other statuses leave the state as it is.
                if (response.status == 1) {
                    if (response.isFriend) {

                        VideoCallFragment3.this.friendRelationship = FriendRelationship.FRIEND;

                        UIHelper.addFriend(VideoCallFragment3.this.getTargetJid());
                        VideoCallFragment3.this.canSendFriendRequest = false;

                        VideoCallFragment3.this.syncFriendRelationship();
                    } else {

                        VideoCallFragment3.this.friendRelationship = FriendRelationship.NON_FRIEND;

                        VideoCallFragment3.this.syncFriendRelationship();

                        UIHelper.removeFriend(VideoCallFragment3.this.getTargetJid());
                        // canSendFriendRequest is true only when hasFriendRequest is none of 1, 2
                        // or 3; e.g. 0 gives true and 2 gives false.
                        if (response.hasFriendRequest != 1 && response.hasFriendRequest != 2 && response.hasFriendRequest != 3) {
                            VideoCallFragment3.this.canSendFriendRequest = true;
                        } else {
                            VideoCallFragment3.this.canSendFriendRequest = false;
                        }
                    }
                }

            }
        }, 2);
    }

    public final ApiCallback friendInviteCallback = new ApiCallback() {
        @Override
        public final void onSuccess(Object response) {
            // The response is the new relationship. SEND_FRIEND and NON_FRIEND show the sent
            // toast, FRIEND shows a success toast, and every outcome clears friendRequestPending.
            friendRelationship = (FriendRelationship) response;
            syncFriendRelationship();

            switch (friendRelationship) {
                case SEND_FRIEND:
                case NON_FRIEND: {
                    MiApp context = MiApp.instance;
                    String text = getResources().getString(2131886603);

                    StringTextBaseBinding toastBinding = (StringTextBaseBinding) androidx.databinding.DataBindingUtil.bind(LayoutInflater.from(context).inflate(2131493448, null));
                    toastBinding.setText(text);

                    Toast toast = new Toast(context);
                    toast.setView(toastBinding.getRoot());
                    toast.setGravity(17, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();

                    binding.callWidgets.friendButton.updateFriendRelationship(friendRelationship);
                    break;
                }
                case FRIEND: {
                    String friendSuccessText = getResources().getString(2131887155);

                    UIHelper.showToast(friendSuccessText);
                    binding.callWidgets.friendButton.updateFriendRelationship(friendRelationship);
                    break;
                }
                default:
                    break;
            }

            friendRequestPending = false;
        }

        @Override
        public final void onFail(String error) {
            friendRequestPending = false;
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        this.presenter.targetJid = this.getTargetJid();
        CallBlurManager blurManager = CallBlurManager.instance;
        // The call listener set is changed under its own lock; onDestroy removes this fragment
        // from both sets.
        synchronized (blurManager.callListeners) {
            blurManager.callListeners.add(this);
        }
        blurManager.trackListeners.add(this);
        this.startTime = SystemClock.elapsedRealtime();
        this.preferences = PreferenceStore.getInstance();
        // Observes the call type for the lifetime of the view.
        this.matchViewModel.callType.observe(this.getViewLifecycleOwner(), new HomeResultHandler(this, 1));
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Display is re-applied for every instance except FaChatMatchFragment.
        if (!(this instanceof FaChatMatchFragment)) {
            this.resumeDisplay();
        }

        this.presenter.resume();
        // Cancels the continue-chat notification by the id that finishCall also uses.
        int notifyId = NotifyAction.VIDEO_CHAT_CONTINUE.toString().hashCode();
        try {
            NotificationManager manager = NotificationHelper.getNotificationManager();
            if (manager != null) {
                manager.cancel(notifyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void resumeDisplay() {
        // A hidden fragment keeps its current layout.
        if (!this.isHidden()) {
            this.setDisplayMode(this.displayMode);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen during conversation posts a continue notification titled with the
        // peer's name. Both the name and the jid must be non-empty.
        if (this.callStateLive.getValue() == CallMode.CONVERSATION && this.userProfile != null) {
            String name = this.userProfile.getName();
            String targetJid = this.getTargetJid();
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(targetJid)) {
                HashMap map = new HashMap<>();
                map.put("notify_title", name);
                map.put("notify_caller", targetJid);
                map.put("notify_context", MiApp.instance.getResources().getString(2131886901));
                map.put("notify_action", NotifyAction.VIDEO_CHAT_CONTINUE.toString());
                NotificationHelper.showNotification(map, BitmapFactory.decodeResource(MiApp.instance.getResources(), 2131623936),
                        false, "com.priretec.chat");
            }
        }

        this.resetStats();
    }

    @Override
    public final void onCallTerminate(String sid, long duration, String jid, String who, long code) {
        super.onCallTerminate(sid, duration, jid, who, code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveRoomBinding liveBinding = this.binding;
        if (liveBinding != null) {
            liveBinding.callWidgets.inputView.destroy();
            this.binding.callWidgets.giftsView.destroy();
            this.binding.callWidgets.beautySliderView.destroy();
        }
        CallPresenter callPresenter = this.presenter;
        if (callPresenter != null) {
            callPresenter.release();
        }

        // CallBlurManager is a shared instance, so this fragment must leave both of its listener
        // sets or it stays referenced there.
        CallBlurManager blurManager = CallBlurManager.instance;
        blurManager.trackListeners.remove(this);
        synchronized (blurManager.callListeners) {
            blurManager.callListeners.remove(this);
        }

        UserSession.getInstance().removeMainInfoListener(this);
        this.callbackTracker.disposables.dispose();

        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
            dialog.listener = null;
            this.loadingDialog = null;
        }

        // An unfinished friend request from the click path is disposed so its callback does not
        // run after destruction.
        FaChatViewModel vm = this.matchViewModel;
        Disposable task = vm.friendRequestTask;
        if (task != null && !task.isDisposed()) {
            vm.friendRequestTask.dispose();
        }

        ValueAnimator animator = this.pulseAnimator;
        if (animator != null) {
            animator.removeAllUpdateListeners();
            this.pulseAnimator = null;
        }

    }

    @Override
    public final void onRtcConnected(String userId) {
    }

    public final void hideTip(ResultCallback<Void> callback) {
        // The tip slides out only when it sits exactly at restX; otherwise the callback is told it
        // is done straight away.
        if (this.binding.callWidgets.tipLayout.getX() == this.restX) {
            this.animateSlide(callback, true);
        } else if (callback != null) {
            callback.onResult(null);
        }
    }

    public final void showTip(String text) {
        // A visible tip is hidden first and ShowTipCallback then shows the new text. A hidden tip
        // gets the text and slides in directly.
        if (this.binding.callWidgets.tipLayout.getX() == this.restX) {
            this.hideTip(new ShowTipCallback(this, text));
        } else {
            androidx.appcompat.app.z_2.W(this.binding.callWidgets.tipText, text);
            this.animateSlide(null, false);
        }
    }

    public final void animateSlide(ResultCallback callback, boolean isClosing) {
        // Animates x from restX to hiddenX when closing, or the reverse, over 500ms; the callback
        // is handed to CallbackAnimatorListener.
        ValueAnimator animator = ValueAnimator.ofInt(isClosing ? this.restX : this.hiddenX, isClosing ? this.hiddenX : this.restX);
        animator.addUpdateListener(new SlideAlphaUpdateListener(this));
        animator.addListener(new CallbackAnimatorListener(callback));
        animator.setDuration(500L);
        animator.start();
    }

    public final boolean isExpectedJid(String jid) {
        return TextUtils.equals(jid, this.expectedJid);
    }

    // Composes the remote frame, the local preview and the widget layer into one screenshot.
    public static void captureScreenshot(VideoCallFragment3 frag) {

        try {
            Bitmap currentView;

            // The top layer is the drawing cache of either the full-screen container or the widget
            // root.
            if (frag.isFullScreenMode()) {
                frag.binding.fullScreenContainer.buildDrawingCache();
                currentView = frag.binding.fullScreenContainer.getDrawingCache();
            } else {
                frag.binding.callWidgets.getRoot().buildDrawingCache();
                currentView = frag.binding.callWidgets.getRoot().getDrawingCache();
            }
            Bitmap screenshot = Bitmap.createBitmap(currentView.getWidth(), currentView.getHeight(), Bitmap.Config.RGB_565);
            Bitmap thumbnailBitmap = BitmapCache.getInstance().get("video_selft_bitmap");
            Bitmap remoteBitmap = BitmapCache.getInstance().get("video_remote_bitmap");
            Canvas canvas = new Canvas(screenshot);
            canvas.save();
            Paint paint = new Paint();
            // The remote frame is stretched to the full size of the layer.
            if (remoteBitmap != null) {
                Rect rect = new Rect(0, 0, remoteBitmap.getWidth(), remoteBitmap.getHeight());
                RectF rectF = new RectF(0.0F, 0.0F, (float) currentView.getWidth(), (float) currentView.getHeight());
                canvas.drawBitmap(remoteBitmap, rect, rectF, paint);
            }

            if (thumbnailBitmap != null) {
                Rect rect = new Rect(0, 0, thumbnailBitmap.getWidth(), thumbnailBitmap.getHeight());
                // The local preview is placed 10dp from the left and 12dp above the bottom, as
                // tall as the small container, with its right edge at the container's width; e.g.
                // width 300 at density 3 spans x 30 to 300.
                RectF rectF = new RectF((float) DensityUtils.dpToPx(10), (float) (currentView.getHeight() -
                        frag.binding.smallVideoContainer.getHeight() - DensityUtils.dpToPx(12)), (float) frag.binding.smallVideoContainer.getWidth(), (float) (currentView.getHeight() - DensityUtils.dpToPx(12)));
                canvas.drawBitmap(thumbnailBitmap, rect, rectF, paint);
            }

            // The widget layer is drawn last, over both video frames.
            canvas.drawBitmap(currentView, 0F, 0F, paint);
            canvas.restore();
            // The cached frames are removed and the result is stored under "video_screenshot"
            // before ListenerCallback is posted.
            BitmapCache.getInstance().bitmaps.remove("video_remote_bitmap");
            BitmapCache.getInstance().bitmaps.remove("video_selft_bitmap");

            if (screenshot != null) {
                BitmapCache.getInstance().bitmaps.put("video_screenshot", screenshot);
            }

            frag.handler.post(new ListenerCallback(frag));
        } catch (Exception e) {
            // Any failure closes the dialog and logs a capture failure.
            frag.dismissDialog();
            EventReporter.logCaptureFail(frag.peerJid, e.toString(), false);
        }

    }

    public final void startPulseAnimation() {
        // The progress moves from 0 to 0.8 over 5s with easing. The same animator is reused, so a
        // later call restarts it from 0.
        if (this.pulseAnimator == null) {
            (this.pulseAnimator = ValueAnimator.ofFloat(0.0F, 0.8F)).setDuration(5000L);
            ValueAnimator.AnimatorUpdateListener listener = animation -> this.binding.headerBinding.progressView.setProgress((Float) animation.getAnimatedValue());
            this.pulseAnimator.addUpdateListener(listener);
            AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
            this.pulseAnimator.setInterpolator(interpolator);
        }
        this.pulseAnimator.start();
    }

    public final void syncFriendRelationship() {
        // Writes isFriend as "true" or "false" into the live call's transmit params; errors are
        // ignored.
        Call callById = XMPPCallManager.shared().getCallById(this.getCallSid());
        if (callById != null) {
            try {
                callById.getTransmitParam().put("isFriend", String.valueOf(this.friendRelationship == FriendRelationship.FRIEND));
            } catch (Exception ignored) {

            }
        }

        // The target is recorded as a non-friend only when a request could still be sent and the
        // relationship is known and not FRIEND.
        if (this.canSendFriendRequest && this.friendRelationship != FriendRelationship.FRIEND && this.friendRelationship != FriendRelationship.UNKNOWN) {
            FriendRequestHelper.recordNonFriend(this.getTargetJid());
        }
    }

    public final void deleteFailedMessage(CallEvent message) {
        // Skips when the override is -1 with an anchor target, when the override is 1, or when the
        // relationship is UNKNOWN.
        if (this.friendStatusOverride == -1 && UIHelper.isAnchor(this.getTargetJid()) || this.friendStatusOverride == 1
                || this.friendRelationship == FriendRelationship.UNKNOWN) {
            return;
        }

        DeliveryState state = message.state;
        // Deletes failed, sent or received messages from the open thread while the peer is not a
        // friend.
        if ((state == DeliveryState.SendFailed || state == DeliveryState.SendSuccess ||
                state == DeliveryState.ReceiveSuccess) &&
                this.friendRelationship != FriendRelationship.FRIEND && ChatManager.getInstance().currentThread != null) {
            ActionItem thread = ChatManager.getInstance().currentThread;
            if (thread != null) {
                androidx.appcompat.app.z_2.h0().deleteMessage(thread.getJid(), message.getMessageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteMessageObserver(message));
            }
        }
    }

    /**
     * The layout onCreateView inflates.
     */
    @Override
    public final int getLayoutId() {
        return 2131493192;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean ringing = false;
        if ((this.binding = (LiveRoomBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131493192, container, false)) != null) {
            PreferenceStore.getInstance().getBoolean("video_gift_guide_has_show");
        }

        if (this.getArguments() != null) {
            this.storyId = this.getArguments().getString("story_id");
            this.step = this.getArguments().getInt("step");
        }

        // The view model must exist before setupLayout sets its call type.
        this.matchViewModel = new ViewModelProvider(this).get(FaChatViewModel.class);
        this.binding.callWidgets.messageList.setLayoutManager(UIHelper.getStackEndSpeedyLinearLayoutManager(this.getActivity()));
        this.binding.callWidgets.messageList.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(8), DensityUtils.dpToPx(6)));
        String source = null;
        Bundle args = this.getArguments();
        if (args != null) {
            source = args.getString("source");
        }
        if (TextUtils.isEmpty(source)) {
            source = "";
        }
        this.source2 = TextUtils.isEmpty(source) ? "no_source" : source;
        MutableLiveData modeData = this.callStateLive;
        // The initial state comes from EXTRA_CONVER_STATE: CALL makes the call outgoing and RING
        // makes it incoming.
        modeData.setValue((CallMode) this.getArguments().getSerializable("EXTRA_CONVER_STATE"));
        this.isOutgoing = modeData.getValue() == CallMode.CALL;
        this.isIncoming = modeData.getValue() == CallMode.RING ? true : ringing;
        this.getResources().getColor(2131100528);
        this.binding.callWidgets.moreButton.setOnClickListener(this);
        this.binding.callWidgets.reportButton.setOnClickListener(this);
        // The effects and chat buttons of the action row (iconView_3, app_toast_3) reach onClick too.
        this.binding.callWidgets.getRoot().findViewById(2131297188).setOnClickListener(this);
        this.binding.callWidgets.getRoot().findViewById(2131297219).setOnClickListener(this);
        // Order matters: setupLayout needs matchViewModel, and setupListeners needs the presenter
        // created between the two calls.
        this.setupLayout();
        CallPresenter newPresenter = this.createPresenter();
        this.presenter = newPresenter;
        DownloadManager.addListener(newPresenter.downloadListener);
        UserSession.getInstance().addAccountListener(newPresenter);
        this.setupListeners();
        this.subscriptionGroup = new ActionTask(null);
        CallPresenter callPresenter = this.presenter;
        Set disposables = callPresenter.disposables;
        // The selected beauty index is mapped and passed to the presenter, and the subscription
        // joins the presenter's disposables.
        Observable beautyIndex = Observable.just("selected_beauty_index");
        BeautyIndexMapper mapper = new BeautyIndexMapper();
        disposables.add(RxUtils.subscribe(beautyIndex.map(mapper), new BeautyIndexConsumer(callPresenter), new ErrorCallback()));
        UserSession.getInstance().requestMainInfo(new PresenterMainInfoCallback(callPresenter));
        return this.binding.getRoot();
    }

    public void setupLayout() {
        if (this.getArguments() != null) {
            // source_type maps to a call type: flash_video 2, private_video 1, anything else 3.
            // Without arguments the call type is not set.
            String sourceType = this.getArguments().getString("source_type");
            if (TextUtils.equals(sourceType, "flash_video")) {
                this.matchViewModel.setCallType(2);
            } else if (TextUtils.equals(sourceType, "private_video")) {
                this.matchViewModel.setCallType(1);
            } else {
                this.matchViewModel.setCallType(3);
            }
        }

        LinearLayout.LayoutParams chatParams = (LinearLayout.LayoutParams) this.binding.callWidgets.messageList.getLayoutParams();
        // The message list takes 32% of screen height, e.g. 640px on a 2000px screen.
        chatParams.height = (int) (DensityUtils.getScreenHeight() * 0.32);
        this.binding.callWidgets.messageList.setLayoutParams(chatParams);
        CallWidgetsBinding widgets = this.binding.callWidgets;
        widgets.inputView.setGiftsView(widgets.giftsView);
    }

    public void setupListeners() {
        CallWidgetsBinding widgets = this.binding.callWidgets;
        widgets.inputView.setInputTextEventsListener(this.presenter);
        widgets.effectPanel.setOnVisionChangeListener(this.topPanelListener);
        widgets.inputView.setOnVisionChangeListener(this.inputPanelListener);
        widgets.inputView.setOnGiftListener(new VideoChatInputView.GiftListener() {
            // giftPanelListener already moves the bars when the gift panel opens.
            @Override
            public void showGift() {
            }
        });
        this.binding.smallVideoContainer.setOnClickListener(this);
        widgets.effectPanel.setOnItemClickListener(this.presenter.itemClickListener);
        widgets.effectPanel.setFragmentManager(this.getChildFragmentManager());
        widgets.giftsView.setFragmentManager(this.getChildFragmentManager());
        widgets.giftsView.setOnVisionChangeListener(this.giftPanelListener);
        widgets.giftsView.isVideoView(true);
        // A gift tapped in the panel closes it and goes to the peer over the call's thread.
        widgets.giftsView.setOnItemClickListener(new com.priretec.chat.ui.widgets.ItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                widgets.inputView.hideGiftBoard();
                sendGiftRequest(new GiftRequest((VCProto.VPBProp) item, presenter.threadData.getValue(), "gift_button"));
            }
        });
        widgets.friendButton.setClickEvent(this);
        widgets.beautySliderView.setGraduatedChangedListener(this.presenter);
        widgets.beautySliderView.setOnVisionChangeListener(this.slideListener);
        // onDestroy removes this main info listener.
        UserSession.getInstance().addMainInfoListener(this);
    }

    /**
     * Selecting the slider hides the top bar, lifts the small video, info text and coin tip by the
     * slider's height, and fades out the bottom actions. Deselecting reverses each step.
     */
    public final VisionChangeListener slideListener = new VisionChangeListener() {
        @Override
        public final void onVisionChanged(int position, boolean selected, boolean visible) {
            LiveRoomBinding viewBinding = binding;
            ArgbEvaluator evaluator = AnimationColors.ARGB_EVALUATOR;
            if (selected) {
                int height = ((ListBaseBinding) viewBinding.callWidgets.beautySliderView.binding).contentLayout.getHeight();
                CallWidgetsBinding widgets = viewBinding.callWidgets;
                // A height of 0 means the slider has not been laid out yet, so a pre-draw listener
                // is installed instead of animating.
                if (height == 0) {
                    ((ListBaseBinding) widgets.beautySliderView.binding).contentLayout.getViewTreeObserver().addOnPreDrawListener(new ViewPreDrawListener(viewBinding));
                } else {
                    AnimationColors.animateShow(false, widgets.topBar, null);
                    AnimationColors.translateY(-((ListBaseBinding) widgets.beautySliderView.binding).contentLayout.getHeight(), viewBinding.smallVideoContainer, viewBinding.callInfoText, viewBinding.coinTipView, viewBinding.coinTipArrow);
                    AnimationColors.alphaAnimator(widgets.bottomActions, 0.0F).start();
                }

            } else {
                AnimationColors.animateShow(true, viewBinding.callWidgets.topBar, null);

                View[] views = new View[4];
                views[0] = viewBinding.smallVideoContainer;
                TextView infoText = (TextView) (views[1] = viewBinding.callInfoText);
                views[2] = viewBinding.coinTipView;
                views[3] = viewBinding.coinTipArrow;
                AnimationColors.translateY(0, views);

                AnimationColors.alphaAnimator(viewBinding.callWidgets.bottomActions, 1.0F).start();
                AnimationColors.alphaAnimator(infoText, 1.0F).start();
            }

        }
    };

    /**
     * A true second flag fades out the bottom actions and hides the top bar. When both flags are
     * false they return, and a true third flag alone changes nothing.
     */
    public final VisionChangeListener topPanelListener = new VisionChangeListener() {
        @Override
        public final void onVisionChanged(int newVisionStatus, boolean isVisionGone, boolean isVisionVisible) {
            LiveRoomBinding liveRoomBinding = binding;
            ArgbEvaluator evaluator = AnimationColors.ARGB_EVALUATOR;
            if (isVisionGone) {
                AnimationColors.alphaAnimator(liveRoomBinding.callWidgets.bottomActions, 0.0F).start();
                AnimationColors.animateShow(false, liveRoomBinding.callWidgets.topBar, null);
            } else if (!isVisionVisible) {
                AnimationColors.alphaAnimator(liveRoomBinding.callWidgets.bottomActions, 1.0F).start();
                AnimationColors.animateShow(true, liveRoomBinding.callWidgets.topBar, null);
            }

        }
    };

    /**
     * A true second flag hides the top bar and lifts the bottom actions by inputPanelOffset; if
     * the input content has no height yet, PreDrawRunnable does this after layout. Otherwise
     * everything returns to offset 0.
     */
    public final VisionChangeListener inputPanelListener = new VisionChangeListener() {
        @Override
        public final void onVisionChanged(int newVisionStatus, boolean isVisionGone, boolean isVisionVisible) {
            LiveRoomBinding liveRoomBinding = binding;
            ArgbEvaluator evaluator = AnimationColors.ARGB_EVALUATOR;
            if (isVisionGone) {
                int height = ((InputBarBinding) liveRoomBinding.callWidgets.inputView.binding).inputContent.getHeight();
                CallWidgetsBinding widgets = liveRoomBinding.callWidgets;
                if (height == 0) {
                    UIHelper.onViewPreDrawCallback(((InputBarBinding) widgets.inputView.binding).inputContent,
                            new PreDrawRunnable(newVisionStatus, liveRoomBinding, isVisionGone));
                } else {
                    int offset = AnimationColors.inputPanelOffset(liveRoomBinding, newVisionStatus);
                    AnimationColors.animateShow(false, widgets.topBar, null);
                    AnimationColors.translateY(offset, widgets.bottomActions);
                }
            } else {
                AnimationColors.animateShow(true, liveRoomBinding.callWidgets.topBar, null);
                AnimationColors.translateY(0, liveRoomBinding.callWidgets.bottomActions);
            }

        }
    };

    /**
     * Same flag handling as topPanelListener, applied when the gift panel opens or closes.
     */
    public final VisionChangeListener giftPanelListener = new VisionChangeListener() {
        @Override
        public final void onVisionChanged(int newVisionStatus, boolean isVisionGone, boolean isVisionVisible) {
            LiveRoomBinding liveRoomBinding = binding;
            ArgbEvaluator evaluator = AnimationColors.ARGB_EVALUATOR;
            if (isVisionGone) {
                AnimationColors.animateShow(false, liveRoomBinding.callWidgets.topBar, null);
                AnimationColors.alphaAnimator(liveRoomBinding.callWidgets.bottomActions, 0.0F).start();
            } else if (!isVisionVisible) {
                AnimationColors.animateShow(true, liveRoomBinding.callWidgets.topBar, null);
                AnimationColors.alphaAnimator(liveRoomBinding.callWidgets.bottomActions, 1.0F).start();
            }

        }
    };

    /**
     * FULL puts the remote video in the large container and the local one in the small. WIDGET
     * swaps them, and HOME puts the remote video in the home container with rounded corners.
     */
    public enum CallDisplayMode {
        FULL,
        WIDGET,
        HOME;
    }
}
