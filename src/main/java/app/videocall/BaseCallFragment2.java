/*
 * Base fragment for one video call. onActivityCreated either builds an outgoing Call from the
 * arguments (CALL mode) or attaches to an existing incoming call by id (RING mode). It then
 * registers this fragment as that call's listener and with the shared CallBlurManager, and loads
 * the peer's profile. The XMPP call manager drives the fragment through the ICallListener methods:
 * most send an analytics event built from the call and the subclass hooks, onUpdateIce builds and
 * connects the shared RtcController's peer session, and onCallToPublish adds the local media
 * stream to it. UI work is posted to handler, which exists only once onActivityCreated has run.
 * Teardown goes through releaseResources, which frees shared RTC, renderer and log state and
 * detaches from the call, and onDestroy, which unregisters and signals the peer if the call has
 * not ended.
 */
package app.videocall;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.widget.c1_2;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import co.chatsdk.core.dao.User;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.ICallListener;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.live.MiLiveActivity;
import com.priretec.chat.module.match.fachat.FaChatMatchFragment;
import com.priretec.chat.module.match.fachat.MatchSuccessDialog;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;

import app.analytics.EventReporter;
import app.dispatch2.SwitchCallback;
import chat.dispatch.CallbackDispatcher;
import base.BaseFragment;
import rxutil.RxUtils;
import toast.AppToast;
import session.UserSession;
import call.CallBlurManager;
import app.call.CallMode;
import app.call.CallStats;
import calls.LogHandler;
import calls.WebrtcLogger;
import anchor.AnchorStatus;
import signaling.SignalingClient;
import rtc.RtcConnectionListener;
import rtc.RtcController;
import rtc.RtcEventRelay;
import com.trello.rxlifecycle3.android.FragmentEvent;
import co.chatsdk.xmpp.XMPPManager;
import prefs.PreferenceStore;
import com.fachat.apprtc.ConnectTask;
import com.fachat.apprtc.MediaManager;
import com.fachat.apprtc.PeerSession;
import com.fachat.apprtc.SendStreamTask;
import com.fachat.apprtc.SignalingCallback;
import com.fachat.apprtc.StartTask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.VideoTrack;

/**
 * Abstract base for video-call fragments. It receives call events for the XMPP call manager and
 * shares CallBlurManager.instance and MediaManager.instance with other fragments. Listener
 * callbacks that touch the UI are posted to the main-looper handler, which is created in
 * onActivityCreated.
 */
public abstract class BaseCallFragment2 extends BaseFragment implements ICallListener, Handler.Callback {
    public static final int DEFAULT_CODE = 0;
    /**
     * Compared by identity in onDestroy: MiApp's screenHolder is cleared only while it still
     * points at this same listener.
     */
    public MatchCallListener screenHolder;
    /**
     * Main-looper handler with this fragment as its Handler.Callback. It is null until
     * onActivityCreated, and every listener method that posts UI work dereferences it.
     */
    public Handler handler;
    public boolean isLiveMode;
    public long callStartTime;
    /**
     * Set by loadUserProfile; getTargetJid falls back to it when there is no profile and no
     * direction-specific source.
     */
    public String peerJid;
    public String initAction;
    /**
     * Defaults to "match". onActivityCreated replaces it with the "source" argument, which becomes
     * "" when the arguments exist without that key. It is sent as the "source" field of the
     * connect event.
     */
    public String source;
    /**
     * Taken from the EXTRA_USER argument or loaded asynchronously by jid; getTargetJid prefers its
     * jid over every other source.
     */
    public UserProfile userProfile;
    /**
     * App-wide LiveData shared through MiApp. When its value is NORMAL, onCallEstablished
     * terminates the call, and onCallToPublish, onPublishResult and onUpdateIce return without
     * acting.
     */
    public final MutableLiveData<CallMode> callStateLive;
    public final AtomicBoolean isStarted;
    /**
     * Set by terminateCall and set back to false whenever onActivityCreated runs.
     */
    public final AtomicBoolean isTerminated;
    public final HashSet activeFragments;
    public final long[] chatTimes;
    /**
     * Collects end-of-call details: error_reason and error_detail from the cancel, reject, error
     * and terminate paths, plus target_jid, call_sid, both states and duration copied in
     * releaseResources. A later write for the same key replaces the earlier one.
     */
    public final ConcurrentHashMap errorParams;
    /**
     * Base time for real_connecting_time through CallStats.elapsedSince; no method of this class
     * assigns it.
     */
    public long rtcStartTime;
    /**
     * Null unless the session's main info enabled WebRTC log collection when the fragment was
     * constructed; every use checks for null.
     */
    public final WebrtcLogger webrtcLogger;
    /**
     * isOutgoing and isIncoming choose between cancel and reject in sendCancelOrReject, the source
     * of getTargetJid, and whether the density check applies. No method of this class assigns
     * either flag.
     */
    public boolean isOutgoing;
    public boolean isIncoming;
    /**
     * Dismissed and dropped by terminateCall, but only while it is added to a fragment manager.
     */
    public MatchSuccessDialog matchDialog;
    /**
     * Reported as anchor_status, or as "unknown" while null.
     */
    public AnchorStatus anchorStatus;
    /**
     * Subtracted from the current time to give connect_time in onCallEstablished.
     */
    public long connectStartTime;

    /**
     * The call this fragment follows. Most listener callbacks ignore a sid that differs from its
     * sid. It is set in onActivityCreated, replaced in onUpdateIce by the manager's entry for the
     * sid, and nulled by releaseResources.
     */
    public Call call;
    /**
     * Cleared when onCallEstablished accepts the call.
     */
    public boolean isReconnecting;

    /**
     * Sets defaults and decides once whether WebRTC logging exists. A logger is created only if
     * the session's main info carries a log-collection property with isEnable set; otherwise
     * webrtcLogger stays null for the fragment's whole life.
     */
    public BaseCallFragment2() {
        this.anchorStatus = null;
        this.callStateLive = MiApp.instance.callState;
        boolean logEnabled = false;
        this.isReconnecting = false;
        this.activeFragments = new HashSet<>();
        this.isTerminated = new AtomicBoolean(false);
        this.source = "match";
        this.isStarted = new AtomicBoolean(false);
        this.initAction = "initialize";
        this.errorParams = new ConcurrentHashMap<>();
        this.chatTimes = new long[2];
        VCProto.MainInfoResponse mainInfo = UserSession.getInstance().mainInfo;
        if (mainInfo != null) {
            VCProto.WebrtcLogCollectionProperty webrtcLogCollectionProperty = mainInfo.wLCproperty;
            if (webrtcLogCollectionProperty != null && webrtcLogCollectionProperty.isEnable) {
                logEnabled = true;
            }
        }
        this.webrtcLogger = logEnabled ? new WebrtcLogger() : null;
    }

    /**
     * Schedules onCallPrepared on the main looper. The call mode must differ from NORMAL both now
     * and when the task runs, so a call that returns to NORMAL in between is not prepared. An
     * invalid activity skips the post entirely.
     */
    public final void postStateCheck() {
        if (!UIHelper.isValidActivity(getActivity()) || this.callStateLive.getValue() == CallMode.NORMAL) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                BaseCallFragment2 baseCallFragment2 = BaseCallFragment2.this;
                if (baseCallFragment2.callStateLive.getValue() != CallMode.NORMAL) {
                    baseCallFragment2.onCallPrepared();
                }
            }
        });
    }

    /**
     * manual is true when reached through finishWithReason, and is passed through unchanged from
     * terminateCall.
     */
    public abstract void finishCall(boolean manual);

    /**
     * Outgoing calls are cancelled and incoming ones rejected with "active". The matching
     * self_cancel or self_reject reason is stored so the later error and terminate callbacks
     * report it. With no call, or neither flag set, nothing is sent.
     */
    public void sendCancelOrReject() {
        if (this.call == null) {
            return;
        }
        if (this.isOutgoing) {
            XMPPCallManager.shared().sendCallCancel(this.call.getSid());
            this.errorParams.put("error_reason", "self_cancel");
        } else if (this.isIncoming) {
            XMPPCallManager.shared().sendCallReject(this.call.getSid(), "active");
            this.errorParams.put("error_reason", "self_reject");
        }
    }

    /**
     * Sends the local blur switch to the peer under the current sid; skipped once the call has
     * ended or been released.
     */
    public final void sendBlurState(boolean isBlurSwitchEnabled) {
        Call call = this.call;
        if (call == null || call.isCallEnded()) {
            return;
        }
        XMPPCallManager.shared().sendBlur(this.call.getSid(), isBlurSwitchEnabled);
    }

    /**
     * The reason is not used here; the call finishes as a manual finish.
     */
    public void finishWithReason(String str) {
        finishCall(true);
    }

    /**
     * Order matters. The terminate is sent while call still holds its sid, because
     * releaseResources nulls call. The dialog is dismissed allowing state loss, so it also works
     * after the activity has saved its state. finishCall runs last, after the shared RTC state is
     * freed.
     */
    public final void terminateCall(boolean isManual) {
        this.isTerminated.set(true);
        Call call = this.call;
        if (call != null) {
            String sid = call.getSid();
            XMPPCallManager.shared().sendRtcTerminate(sid);
        }
        MatchSuccessDialog matchSuccessDialog = this.matchDialog;
        if (matchSuccessDialog != null && matchSuccessDialog.isAdded()) {
            this.matchDialog.dismissAllowingStateLoss();
            this.matchDialog = null;
        }
        releaseResources();
        finishCall(isManual);
    }

    /**
     * Reported as is_robot in the connect and end events; false unless overridden.
     */
    public boolean isPlaying() {
        return false;
    }

    /**
     * Reported as match_type in the connect event; empty unless overridden.
     */
    public String getSourceUrl() {
        return "";
    }

    /**
     * Reported as is_alive in the connect event; false unless overridden.
     */
    public boolean isReady() {
        return false;
    }

    /**
     * Callback for handler. Every message is marked handled and ignored, so only Runnables posted
     * to handler do any work.
     */
    @Override
    public boolean handleMessage(Message message) {
        return true;
    }

    /**
     * An empty jid changes nothing. A profile passed as EXTRA_USER wins and is delivered
     * synchronously. Otherwise the jid is mapped through UserLoader and converted, and
     * onProfileLoaded runs from the subscriber, which is bound to end at DESTROY. getArguments
     * must not be null on this path.
     */
    public final void loadUserProfile(String jid) {
        if (TextUtils.isEmpty(jid)) {
            return;
        }
        this.peerJid = jid;
        UserProfile userProfile = (UserProfile) getArguments().getParcelable("EXTRA_USER");
        this.userProfile = userProfile;
        if (userProfile != null) {
            onProfileLoaded(userProfile);
        } else {
            RxUtils.subscribeWithLifecycle(Observable.just(jid).map(new UserLoader()), bindUntilDestroy(), new Consumer() {
                @Override
                public void accept(Object user) throws Exception {
                    UserProfile userProfileConvert = UserProfile.convert((User) user);
                    BaseCallFragment2 baseCallFragment2 = BaseCallFragment2.this;
                    baseCallFragment2.userProfile = userProfileConvert;
                    baseCallFragment2.onProfileLoaded(userProfileConvert);
                }
            }, new CallbackDispatcher(this, 13));
        }
    }

    /**
     * Ends a stream at the fragment's DESTROY event taken from lifecycleSubject, so emissions
     * after that never reach onProfileLoaded.
     */
    public final <T> LifecycleTransformer<T> bindUntilDestroy() {
        return RxLifecycle.bindUntilEvent(this.lifecycleSubject, FragmentEvent.DESTROY);
    }

    /**
     * Sets up the call in a fixed order. The handler is created before the call is built or
     * registered, because later callbacks post to it. A call with a known direction on a device
     * that fails the density check is abandoned with a toast. The fragment then joins
     * CallBlurManager's listeners and either creates and starts an outgoing call (CALL) or
     * attaches to an existing one (RING). In any other mode, nothing beyond registration is set
     * up.
     */
    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.callStateLive.observe(getViewLifecycleOwner(), new CallStateObserver());
        this.handler = new Handler(Looper.getMainLooper(), this);
        // Only a call with a direction is density-checked; with neither flag set, the check is
        // skipped.
        boolean z = this.isOutgoing || this.isIncoming;
        if (z && !DensityUtils.isValidDensity(getActivity())) {
            AppToast.makeText(0, getActivity(), getString(R.string.str_env_switch_video)).show();
            getActivity().finish();
            return;
        }
        if (getArguments() != null) {
            this.source = getArguments().getString("source", "");
        }
        CallBlurManager callBlurManager = CallBlurManager.instance;
        WebrtcLogger webrtcLogger = this.webrtcLogger;
        // The listener set is guarded by the manager's lock; onDestroy removes this fragment under
        // the same lock.
        synchronized (callBlurManager.lock) {
            callBlurManager.listeners.add(this);
        }
        // The manager holds a single logger slot, so each fragment that reaches here overwrites
        // the previous value, null included.
        callBlurManager.webrtcLogger = webrtcLogger;
        // FaChatMatchFragment skips prepare; every other call screen prepares the shared manager
        // here.
        if (!(this instanceof FaChatMatchFragment)) {
            callBlurManager.prepare();
        }
        this.isTerminated.set(false);
        LiveData<CallMode> liveData = this.callStateLive;
        Objects.toString(liveData.getValue());
        CallMode value = liveData.getValue();
        CallMode callMode = CallMode.CALL;
        // Outgoing path. Account and contact arguments are both required; if either is empty, the
        // activity finishes and no call is created.
        if (value == callMode) {
            String string = getArguments().getString("EXTRA_ACCOUNT");
            String string2 = getArguments().getString("EXTRA_CONTACT");
            String string3 = getArguments().getString("source_type");
            if (TextUtils.isEmpty(string) || TextUtils.isEmpty(string2)) {
                getActivity().finish();
            } else {
                loadUserProfile(string2);
                // Built as a P2P video call from account to contact, with trigger "click_call" and
                // the source_type argument, which may be null.
                Call callVar2 = new Call(string, string2, Call.CallType.P2P, Call.CallStreams.VIDEO, "click_call", string3);
                this.call = callVar2;
                // Transmit params travel with the call: the call-back flag as "true" or "false",
                // and this connection's XMPP resource name, or "" when it is null.
                callVar2.putTransmitParam("enable_call_back", String.valueOf(isCallbackEnabled()));
                this.call.putTransmitParam("resource_name", Objects.toString(XMPPManager.shared().getConnection().getConfiguration().getResource(), ""));
                // This fragment becomes the call's listener with the caller role; swap is set only
                // for LiveCallFragment screens.
                this.call.setCallListener(this);
                this.call.setCallRole(Call.CallRole.CALLER);
                this.call.setSwap(this instanceof LiveCallFragment);
                this.call.setOnSidChangeListener(new SidUpdateListener(this));
                WebrtcLogger webrtcLogger2 = this.webrtcLogger;
                Call callVar3 = this.call;
                // The property is read again and stored on the logger; the logger is enabled only
                // if the property is still present with isEnable set.
                if (webrtcLogger2 != null) {
                    VCProto.MainInfoResponse mainInfo = UserSession.getInstance().mainInfo;
                    if (mainInfo != null) {
                        VCProto.WebrtcLogCollectionProperty webrtcLogCollectionProperty = mainInfo.wLCproperty;
                        webrtcLogger2.property = webrtcLogCollectionProperty;
                        if (webrtcLogCollectionProperty != null && webrtcLogCollectionProperty.isEnable) {
                            webrtcLogger2.enabled = true;
                            // Each call gets its own timestamped folder under LiveLogger in the
                            // external cache dir, with logDir, logFile and statsFile derived from
                            // it.
                            String str = MiApp.instance.getExternalCacheDir() + "/LiveLogger";
                            File file = new File(str);
                            String str2 = androidx.activity.result.c_2.g(str, "/webrtc_log_") + System.currentTimeMillis();
                            webrtcLogger2.logDir = new File(str2);
                            webrtcLogger2.logFile = new File(androidx.appcompat.widget.x0_2.c(str2, "/webrtc_log_0"));
                            webrtcLogger2.statsFile = new File(androidx.appcompat.widget.x0_2.c(str2, "/webrtc_stats_report"));
                            // mkdirs results are not checked. An IOException from createNewFile is
                            // printed and setup continues either way.
                            try {
                                file.mkdirs();
                                webrtcLogger2.logDir.mkdirs();
                                webrtcLogger2.logFile.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // Stores sid, caller, callee and time as JSON in WebrtcLogger's
                            // preferences under the folder's absolute path; a JSONException skips
                            // that write.
                            if (callVar3 != null && webrtcLogger2.logDir != null) {
                                JSONObject jSONObject = new JSONObject();
                                try {
                                    jSONObject.put("sid", callVar3.getSid());
                                    jSONObject.put("caller", callVar3.getCaller());
                                    jSONObject.put("callee", callVar3.getCallee());
                                    jSONObject.put("time", System.currentTimeMillis());
                                    WebrtcLogger.getPrefs().edit().putString(webrtcLogger2.logDir.getAbsolutePath(), jSONObject.toString()).apply();
                                } catch (JSONException e2) {
                                    e2.printStackTrace();
                                }
                            }
                            // Logging runs on its own HandlerThread, whose looper and thread both
                            // go to LogHandler. Message 17 is queued one second out; 18 is sent on
                            // connect, and 19, carrying the folder path, at release.
                            HandlerThread handlerThread = new HandlerThread(WebrtcLogger.class.getSimpleName());
                            handlerThread.start();
                            handlerThread.getName();
                            handlerThread.hashCode();
                            webrtcLogger2.handler = new LogHandler(webrtcLogger2, handlerThread.getLooper(), handlerThread);
                            webrtcLogger2.handler.sendEmptyMessageDelayed(17, 1000L);
                        }
                    }
                }
                // The shared manager starts only after the call and logger are ready; invalid
                // arguments mean it is never started on this path.
                callBlurManager.start();
            }
        } else if (this.callStateLive.getValue() == CallMode.RING) {
            // Incoming path. The call must already exist in the manager under the callid argument;
            // an unknown id finishes the activity.
            String callId = getArguments().getString("callid");
            Call callVar = XMPPCallManager.shared().getCallById(callId);
            this.call = callVar;
            if (callVar == null) {
                getActivity().finish();
            } else {
                Objects.toString(callVar.getCallState());
                // A call that ended before the screen came up goes through onCallError with the
                // looked-up sid: CANCEL reports "canceled", and any other ended state reports
                // "timeout". The fragment is not set as its listener.
                if (this.call.isCallEnded()) {
                    onCallError(callId, this.call.getCallState() == Call.CallState.CANCEL ? "canceled" : "timeout", "", 0L);
                } else {
                    // Otherwise the fragment takes over as listener, loads the caller's profile,
                    // starts the shared manager and schedules onCallPrepared.
                    this.call.setCallListener(this);
                    Objects.toString(this.call);
                    loadUserProfile(this.call.getCaller());
                    callBlurManager.start();
                    postStateCheck();
                }
            }
        }
    }

    /**
     * Records reason and detail first. For send_terminate, self_reject or self_cancel, one task is
     * posted whatever the sid. For any other reason, a task carrying the reason is posted only
     * when sid matches the current call, so errors for other calls are recorded but not acted on.
     */
    @Override // co.chatsdk.xmpp.webrtc.xmpp.ICallListener
    public void onCallError(String sid, String reason, String detail, long time) {
        Call call = this.call;
        if (call != null) {
            call.getSid();
        }
        this.errorParams.put("error_reason", reason);
        this.errorParams.put("error_detail", detail);
        if (reason != null && (reason.equals("send_terminate") || reason.equals("self_reject") || reason.equals("self_cancel"))) {
            this.handler.post(new c1_2(this, 10));
            return;
        }
        Call call2 = this.call;
        if (call2 == null || !TextUtils.equals(sid, call2.getSid())) {
            return;
        }
        this.handler.post(new androidx.window.layout.q_2(12, this, reason));
    }

    /**
     * A sid other than the current call's, no call, or NORMAL mode gets only an RTC terminate for
     * that sid. Otherwise the method records the start time, sends one
     * event_video_connect_success, sends an RTC connect, and posts onCallConnected. It also queues
     * log message 18 when the logger is enabled and has a handler.
     */
    @Override // co.chatsdk.xmpp.webrtc.xmpp.ICallListener
    @SuppressLint("CheckResult")
    public final void onCallEstablished(String sid, long callTime) {
        Call call = this.call;
        if (call == null || !TextUtils.equals(sid, call.getSid()) || this.callStateLive.getValue() == CallMode.NORMAL) {
            XMPPCallManager.shared().sendRtcTerminate(sid);
            return;
        }
        this.callStartTime = System.currentTimeMillis();
        this.isReconnecting = false;
        // has_sticker and has_filter are true when a non-empty path is stored in preferences.
        boolean z = !TextUtils.isEmpty(PreferenceStore.getInstance().getString("selected_sticker_path"));
        boolean z2 = !TextUtils.isEmpty(PreferenceStore.getInstance().getString("selected_filter_path"));
        // The manager's entry supplies type, caller and callee. When it is absent, type is null
        // and both jids are "".
        Call callById = XMPPCallManager.shared().getCallById(sid);
        String strValueOf = callById == null ? null : String.valueOf(callById.getCallType());
        String caller = callById == null ? "" : callById.getCaller();
        String callee = callById == null ? "" : callById.getCallee();
        // Example: connectStartTime 1000 and a current time of 4500 give a connect_time of 3500
        // ms.
        long jCurrentTimeMillis = System.currentTimeMillis() - this.connectStartTime;
        String targetJid = getTargetJid();
        long realConnectingTime = CallStats.elapsedSince(this.rtcStartTime);
        String callSource = CallStats.getCallSource(callById);
        AnchorStatus anchorStatus = this.anchorStatus;
        String activityRoot = getActivityRoot();
        boolean zIsFriend = UIHelper.isFriend(getTargetJid());
        String str = this.source;
        boolean zIsFaceDistinguish = isFaceDistinguish();
        String phoneSource = callById == null ? "" : callById.getPhoneSource();
        String sourceUrl = getSourceUrl();
        boolean zIsPlaying = isPlaying();
        boolean zIsReady = isReady();
        String price = getPrice();
        String callInSource = getCallInSource();
        String videoType = getVideoType();
        boolean zIsUpgrade = isUpgrade();
        ArrayMap eventParamsF = androidx.appcompat.widget.x0_2.f("call_sid", sid, "target_jid", targetJid);
        eventParamsF.put("call_in_source", callInSource);
        eventParamsF.put("is_goddess", UIHelper.isAnchor(targetJid));
        eventParamsF.put("call_type", strValueOf);
        eventParamsF.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        eventParamsF.put("connect_time", jCurrentTimeMillis);
        eventParamsF.put("has_sticker", z);
        eventParamsF.put("has_filter", z2);
        // Each permission flag is true only when granted, since checkSelfPermission returns 0 for
        // PERMISSION_GRANTED.
        eventParamsF.put("has_permission_camera", ContextCompat.checkSelfPermission(MiApp.instance, "android.permission.CAMERA") == 0);
        eventParamsF.put("has_permission_record", ContextCompat.checkSelfPermission(MiApp.instance, "android.permission.RECORD_AUDIO") == 0);
        // BLUETOOTH_CONNECT exists as a runtime permission only from API 31, so it is checked, and
        // sent as a string, only there.
        if (Build.VERSION.SDK_INT >= 31) {
            eventParamsF.put("has_permission_bluetooth", String.valueOf(ContextCompat.checkSelfPermission(MiApp.instance, "android.permission.BLUETOOTH_CONNECT") == 0));
        }
        eventParamsF.put("blur_status", PreferenceStore.getInstance().getBoolean("blur_switcher"));
        eventParamsF.put("real_connecting_time", realConnectingTime);
        eventParamsF.put("call_source", callSource);
        eventParamsF.put("anchor_status", anchorStatus == null ? "unknown" : String.valueOf(anchorStatus));
        eventParamsF.put("friend_state", zIsFriend ? "friend" : "noFriend");
        eventParamsF.put("root", activityRoot);
        eventParamsF.put("source", str);
        eventParamsF.put("phone_source", phoneSource);
        eventParamsF.put("match_type", sourceUrl);
        eventParamsF.put("price", price);
        eventParamsF.put("is_robot", zIsPlaying);
        eventParamsF.put("is_alive", zIsReady);
        eventParamsF.put("caller_jid", caller);
        eventParamsF.put("callee_jid", callee);
        // friend_type is "goddess" for an anchor friend, "user" for any other friend, and "" when
        // the target is not a friend.
        if (UIHelper.isFriend(targetJid)) {
            eventParamsF.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
        } else {
            eventParamsF.put("friend_type", "");
        }
        eventParamsF.put("face_distinguish", zIsFaceDistinguish);
        MiApp miApp = MiApp.instance;
        miApp.getClass();
        eventParamsF.put("root", activityRoot);
        eventParamsF.put("videoType", videoType);
        eventParamsF.put("is_upgrade", zIsUpgrade);
        EventReporter.sendEvent("event_video_connect_success", eventParamsF);
        // The guard above already proved that this call's sid equals sid.
        Call call2 = this.call;
        if (call2 != null) {
            XMPPCallManager.shared().sendRtcConnect(call2.getSid());
        }
        // The UI reaction comes after signaling and reporting, on the main looper.
        this.handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                BaseCallFragment2.this.onCallConnected();
            }
        });
        // The return inside only skips the log message, which is the last step. Logger exceptions
        // are printed, not thrown back to the call manager.
        WebrtcLogger webrtcLogger = this.webrtcLogger;
        if (webrtcLogger != null) {
            try {
                if (!webrtcLogger.enabled || webrtcLogger.handler == null) {
                    return;
                }
                webrtcLogger.handler.sendEmptyMessage(18);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports every transition, for any sid, as event_call_state_change with the names of the old
     * and new states. call_source comes from this.call, not from the call for sid. Both states
     * must be non-null.
     */
    @Override // co.chatsdk.xmpp.webrtc.xmpp.ICallListener
    public final void onCallStateChange(String sid, Call.CallState oldState, Call.CallState newState) {
        String string = oldState.toString();
        String string2 = newState.toString();
        String callSource = CallStats.getCallSource(this.call);
        String videoType = getVideoType();
        boolean zIsUpgrade = isUpgrade();
        ArrayMap eventParamsBuildBaseParams = EventReporter.buildBaseParams();
        eventParamsBuildBaseParams.put("call_sid", sid);
        eventParamsBuildBaseParams.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        eventParamsBuildBaseParams.put("old_state", string);
        eventParamsBuildBaseParams.put("new_state", string2);
        eventParamsBuildBaseParams.put("call_source", callSource);
        MiApp miApp = MiApp.instance;
        miApp.getClass();
        eventParamsBuildBaseParams.put("videoType", videoType);
        eventParamsBuildBaseParams.put("is_upgrade", zIsUpgrade);
        EventReporter.sendEvent("event_call_state_change", eventParamsBuildBaseParams);
    }

    /**
     * Records reason and description, then sends event_end_video whatever the sid. Self-caused
     * reasons stop there, and so does a sid other than the current call's. Any other reason for
     * the current call posts finishWithReason followed by releaseResources.
     */
    @Override // co.chatsdk.xmpp.webrtc.xmpp.ICallListener
    public void onCallTerminate(String sid, long time, String reason, String description, long callTime) {
        this.errorParams.put("error_reason", reason);
        this.errorParams.put("error_detail", description);
        Call callById = XMPPCallManager.shared().getCallById(sid);
        String caller = callById == null ? null : callById.getCaller();
        String callee = callById == null ? null : callById.getCallee();
        String strValueOf = callById == null ? null : String.valueOf(callById.getCallType());
        long realConnectingTime = CallStats.elapsedSince(this.rtcStartTime);
        String callSource = CallStats.getCallSource(callById);
        long realConnectingTime2 = CallStats.elapsedSince(0L);
        String targetJid = getTargetJid();
        boolean zIsPlaying = isPlaying();
        Call call = this.call;
        String phoneSource = call == null ? "" : call.getPhoneSource();
        String price = getPrice();
        long j = this.chatTimes[0];
        long j2 = this.chatTimes[1];
        String videoType = getVideoType();
        boolean zIsUpgrade = isUpgrade();
        ArrayMap eventParamsF = androidx.appcompat.widget.x0_2.f("call_sid", sid, "price", price);
        eventParamsF.put("caller_jid", caller);
        eventParamsF.put("callee_jid", callee);
        eventParamsF.put("call_type", strValueOf);
        eventParamsF.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        // chat_time carries the time argument, and connect_time carries the callTime argument.
        eventParamsF.put("chat_time", time);
        eventParamsF.put("error_reason", reason);
        eventParamsF.put("error_detail", description);
        eventParamsF.put("connect_time", callTime);
        eventParamsF.put("real_connecting_time", realConnectingTime);
        eventParamsF.put("call_source", callSource);
        eventParamsF.put("target_jid", targetJid);
        eventParamsF.put("phone_source", phoneSource);
        eventParamsF.put("is_robot", zIsPlaying);
        eventParamsF.put("is_goddess", UIHelper.isAnchor(targetJid));
        eventParamsF.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
        if (UIHelper.isFriend(targetJid)) {
            eventParamsF.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
        } else {
            eventParamsF.put("friend_type", "");
        }
        eventParamsF.put("vip_chat_mode", Boolean.FALSE);
        eventParamsF.put("vip_chat_time", realConnectingTime2);
        MiApp miApp = MiApp.instance;
        miApp.getClass();
        eventParamsF.put("videoType", videoType);
        eventParamsF.put("is_upgrade", zIsUpgrade);
        EventReporter.sendEvent("event_end_video", eventParamsF);
        if (reason != null && (reason.equals("send_terminate") || reason.equals("self_reject") || reason.equals("self_cancel"))) {
            return;
        }
        Call call2 = this.call;
        if (call2 == null || !TextUtils.equals(call2.getSid(), sid)) {
            return;
        }
        // finishWithReason runs before releaseResources, so the finishing subclass still sees
        // this.call; releaseResources then nulls it.
        this.handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                String str = reason;
                BaseCallFragment2 baseCallFragment2 = BaseCallFragment2.this;
                baseCallFragment2.finishWithReason(str);
                baseCallFragment2.releaseResources();
            }
        });
    }

    /**
     * Publishes the local media, ignoring NORMAL mode and any other sid. Mirroring is posted to
     * the main looper. If the shared manager has an RtcController with a peer session, the shared
     * local stream is attached to the peer connection, a stream-type message for the camera is
     * signaled, and SendStreamTask is queued on the session's executor. Without a controller or
     * session, only the mirror task runs.
     */
    @Override // co.chatsdk.xmpp.webrtc.xmpp.ICallListener
    public final void onCallToPublish(String sid) {
        if (this.callStateLive.getValue() == CallMode.NORMAL) {
            return;
        }
        Call call = this.call;
        if (call == null || !TextUtils.equals(sid, call.getSid())) {
            return;
        }
        this.handler.post(new CameraMirrorTask());
        CallBlurManager callBlurManager = CallBlurManager.instance;
        RtcController rtcController = callBlurManager.rtcController;
        if (rtcController != null) {
            PeerSession peerSession = rtcController.peerSession;
            if (peerSession != null) {
                RtcEventRelay rtcEventRelay = new RtcEventRelay(rtcController);
                MediaManager mediaManager = MediaManager.instance;
                // create the local stream lazily from the shared camera and audio tracks
                if (mediaManager.localStream == null) {
                    // Any failure is printed. If creating the stream fails, a partly built stream
                    // is dropped, localStream stays null and no stream is added below.
                    try {
                        // The label is "Local" followed by a random int, which can be negative, as
                        // in "Local-42".
                        String label = "Local" + new Random().nextInt();
                        mediaManager.localStream = mediaManager.factory.createLocalMediaStream(label);
                        mediaManager.localStream.addTrack(mediaManager.videoTrack);
                        mediaManager.localStream.addTrack(mediaManager.audioTrack);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mediaManager.localStream = null;
                    }
                }
                // The session receives whatever stream is now shared, null included; addStream is
                // skipped for null.
                MediaStream localStream = mediaManager.localStream;
                peerSession.localStream = localStream;
                if (localStream != null) {
                    peerSession.peerConnection.addStream(localStream);
                }
                // streamId is the video track's toString, or "" with no track; attributes is sent
                // as JSON null, not left out.
                VideoTrack videoTrack = MediaManager.instance.videoTrack;
                try {
                    JSONObject data = new JSONObject();
                    data.put("streamId", videoTrack != null ? videoTrack.toString() : "");
                    data.put("type", "camera");
                    data.put("attributes", JSONObject.NULL);
                    JSONObject message = new JSONObject();
                    message.put("type", "stream-type");
                    message.put("data", data);
                    // Sent to peerSession.peerId with no callback; a JSONException only skips this
                    // message.
                    peerSession.signaling.sendMessage(message.toString(), peerSession.peerId, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                peerSession.executor.execute(new SendStreamTask(rtcEventRelay));
            }
        }
    }

    /**
     * The window flag is set only when the activity is valid and has a window; otherwise creation
     * continues without it.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UIHelper.isValidActivity(getActivity()) || getActivity().getWindow() == null) {
            return;
        }
        // FLAG_SECURE: keep the call out of screenshots and screen recordings
        getActivity().getWindow().setFlags(8192, 8192);
    }

    /**
     * Unregisters from CallBlurManager and empties its logger slot, then releases MiApp's
     * screenHolder if it still points at this one. A call still in progress is set to OVER and
     * signaled: RTC fail if getOldState, read after the change, is CALLING; otherwise cancel for a
     * caller, or a "passive" reject for a callee. An ended or released call sends nothing, and
     * exceptions are printed.
     */
    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        CallBlurManager callBlurManager = CallBlurManager.instance;
        synchronized (callBlurManager.lock) {
            callBlurManager.listeners.remove(this);
        }
        callBlurManager.webrtcLogger = null;
        try {
            MiApp miApp = MiApp.instance;
            MatchCallListener matchCallListener = this.screenHolder;
            if (miApp.screenHolder == matchCallListener) {
                miApp.screenHolder = null;
            }
            Call call = this.call;
            if (call == null || call.isCallEnded()) {
                return;
            }
            // This must come first, because the branch below reads getOldState after the change.
            this.call.setCallState(Call.CallState.OVER, "onDestroy");
            if (this.call.getOldState() == Call.CallState.CALLING) {
                XMPPCallManager.shared().sendRtcFail(this.call.getSid());
            } else if (this.call.getCallRole() == Call.CallRole.CALLER) {
                XMPPCallManager.shared().sendCallCancel(this.call.getSid());
            } else {
                XMPPCallManager.shared().sendCallReject(this.call.getSid(), "passive");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Final and empty, so face recognition results are dropped for every subclass.
     */
    @Override // co.chatsdk.xmpp.webrtc.xmpp.ICallListener
    public final void onFaceRecognition(String sid, boolean result) {
    }

    /**
     * Only reports event_publish_result with the success flag and description, for the current sid
     * outside NORMAL mode; call and UI state stay as they are.
     */
    @Override // co.chatsdk.xmpp.webrtc.xmpp.ICallListener
    public final void onPublishResult(String sid, boolean success, String description) {
        if (this.callStateLive.getValue() == CallMode.NORMAL) {
            return;
        }
        Call call = this.call;
        if (call == null || !TextUtils.equals(sid, call.getSid())) {
            return;
        }
        Call callById = XMPPCallManager.shared().getCallById(sid);
        String caller = null;
        String callee = null;
        String strValueOf = null;
        if (callById != null) {
            caller = callById.getCaller();
            callee = callById.getCallee();
            strValueOf = String.valueOf(callById.getCallType());
        }
        String callSource = CallStats.getCallSource(callById);
        String videoType = getVideoType();
        boolean zIsUpgrade = isUpgrade();
        ArrayMap eventParamsF = androidx.appcompat.widget.x0_2.f("call_sid", sid, "caller_jid", caller);
        eventParamsF.put("callee_jid", callee);
        eventParamsF.put("call_type", strValueOf);
        eventParamsF.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        eventParamsF.put("result", success);
        eventParamsF.put("error_detail", description);
        eventParamsF.put("call_source", callSource);
        MiApp miApp = MiApp.instance;
        miApp.getClass();
        eventParamsF.put("videoType", videoType);
        eventParamsF.put("is_upgrade", zIsUpgrade);
        EventReporter.sendEvent("event_publish_result", eventParamsF);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
    }

    /**
     * Reports event_stream_add for any sid, without checking the current call or mode. The jids
     * and type are null when the manager has no entry for sid.
     */
    @Override // co.chatsdk.xmpp.webrtc.xmpp.ICallListener
    public final void onStreamAdded(String sid) {
        Call callById = XMPPCallManager.shared().getCallById(sid);
        String caller = null;
        String callee = null;
        String strValueOf = null;
        if (callById != null) {
            caller = callById.getCaller();
            callee = callById.getCallee();
            strValueOf = String.valueOf(callById.getCallType());
        }
        String callSource = CallStats.getCallSource(callById);
        String videoType = getVideoType();
        boolean zIsUpgrade = isUpgrade();
        ArrayMap eventParamsF = androidx.appcompat.widget.x0_2.f("call_sid", sid, "caller_jid", caller);
        eventParamsF.put("callee_jid", callee);
        eventParamsF.put("call_type", strValueOf);
        eventParamsF.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        eventParamsF.put("call_source", callSource);
        MiApp miApp = MiApp.instance;
        miApp.getClass();
        eventParamsF.put("videoType", videoType);
        eventParamsF.put("is_upgrade", zIsUpgrade);
        EventReporter.sendEvent("event_stream_add", eventParamsF);
    }

    /**
     * Runs when ICE data for the current call arrives, provided the sid matches and the mode is
     * not NORMAL. It reports event_rtc_get_ice, refreshes this.call from the manager, and wires
     * the shared RtcController to it: signaling channel, ICE server list and RTC service. A peer
     * session is created and connected only once, when there is a signaling client, a current user
     * id and no session yet.
     */
    @Override // co.chatsdk.xmpp.webrtc.xmpp.ICallListener
    public void onUpdateIce(String sid) {
        Call call = this.call;
        if (call == null || !TextUtils.equals(sid, call.getSid()) || this.callStateLive.getValue() == CallMode.NORMAL) {
            return;
        }
        String caller = this.call.getCaller();
        String callee = this.call.getCallee();
        String strValueOf = String.valueOf(this.call.getCallType());
        String callSource = CallStats.getCallSource(this.call);
        String videoType = getVideoType();
        boolean zIsUpgrade = isUpgrade();
        ArrayMap eventParamsF = androidx.appcompat.widget.x0_2.f("caller_jid", caller, "callee_jid", callee);
        eventParamsF.put("call_type", strValueOf);
        eventParamsF.put("call_sid", sid);
        eventParamsF.put("call_source", callSource);
        eventParamsF.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        MiApp miApp = MiApp.instance;
        miApp.getClass();
        eventParamsF.put("videoType", videoType);
        eventParamsF.put("is_upgrade", zIsUpgrade);
        EventReporter.sendEvent("event_rtc_get_ice", eventParamsF);
        // This can become null if the manager no longer has the sid; the wiring below then stops.
        this.call = XMPPCallManager.shared().getCallById(sid);
        if (this.call != null) {
            Objects.toString(this.call.getCallRole());
        }
        CallBlurManager callBlurManager = CallBlurManager.instance;
        Call call2 = this.call;
        RtcController rtcController = callBlurManager.rtcController;
        if (rtcController == null || call2 == null) {
            return;
        }
        rtcController.signalingClient = call2.getXmppChannel();
        // The shared list is cleared and refilled, so it holds exactly this call's servers. For
        // example, two Call.IceServer entries give two PeerConnection.IceServer objects carrying
        // url, user and password.
        MediaManager.instance.iceServers.clear();
        for (Call.IceServer iceServer : call2.getIceServers()) {
            RtcController rtcController2 = callBlurManager.rtcController;
            PeerConnection.IceServer iceServer2 = new PeerConnection.IceServer(iceServer.url, iceServer.user, iceServer.password);
            rtcController2.getClass();
            MediaManager.instance.iceServers.add(iceServer2);
        }
        call2.setRtcService(callBlurManager.rtcController);
        RtcController rtcController3 = callBlurManager.rtcController;
        String currentUserEntityID = androidx.appcompat.app.z_2.f().getCurrentUserEntityID();
        SignalingClient signalingClient = rtcController3.signalingClient;
        if (signalingClient == null || currentUserEntityID == null || rtcController3.peerSession != null) {
            return;
        }
        // Order on the session executor: ConnectTask with the controller's connect params, then
        // StartTask with the controller's own iceServers list, not MediaManager's. The observer is
        // then added. Signaling connects as the current user with a SignalingCallback built from
        // the session and an RtcConnectionListener, and is skipped when the session has no
        // signaling client.
        rtcController3.peerSession = new PeerSession(rtcController3.config, signalingClient);
        rtcController3.peerSession.executor.execute(new ConnectTask(rtcController3.peerSession, rtcController3.connectParams));
        PeerSession peerSession = rtcController3.peerSession;
        ArrayList arrayList = rtcController3.iceServers;
        peerSession.handler = null;
        peerSession.iceServers = arrayList;
        peerSession.executor.execute(new StartTask(peerSession));
        rtcController3.peerSession.observers.add(rtcController3.peerObserver);
        PeerSession peerSession2 = rtcController3.peerSession;
        RtcConnectionListener rtcConnectionListener = new RtcConnectionListener(rtcController3);
        SignalingClient signalingClient2 = peerSession2.signaling;
        if (signalingClient2 != null) {
            signalingClient2.connect(currentUserEntityID, new SignalingCallback(peerSession2, rtcConnectionListener));
        }
    }

    /**
     * Runs on the main looper once onCallEstablished has accepted the current call and sent the
     * RTC connect.
     */
    public abstract void onCallConnected();

    public void onCallAborted() {
    }

    /**
     * Back press hook of the call screens; true when the screen consumed it. Nothing is consumed
     * here.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Gets the camera, renderers and RTC controller of the call ready before it is placed.
     */
    public void prepareCall() {
        CallBlurManager.instance.start();
    }

    public void onCallFailure(Throwable th) {
    }

    /**
     * Runs on the main looper from postStateCheck while the mode is not NORMAL; within this class,
     * that happens for an incoming call still in progress.
     */
    public abstract void onCallPrepared();

    /**
     * The peer switched its blur on or off. The call screens that show the blur override this.
     */
    public void onCallBlur(String jid, boolean blurred) {
    }

    /**
     * Receives the profile either synchronously from EXTRA_USER or later from the Rx subscriber;
     * userProfile is already set to it in both cases.
     */
    public abstract void onProfileLoaded(UserProfile userProfile);

    /**
     * Frees shared RTC state and detaches from the call. Each part is skipped once already freed,
     * so a second call only nulls call again. Steps: release and unhook the RtcController; detach
     * the renderer and pass it to RxUtils; disable the logger and queue its final message; copy
     * the call's details into errorParams and clear both call listeners.
     */
    public final void releaseResources() {
        CallBlurManager callBlurManager = CallBlurManager.instance;
        RtcController rtcController = callBlurManager.rtcController;
        if (rtcController != null) {
            rtcController.release();
            callBlurManager.rtcController.callback = null;
            callBlurManager.rtcController = null;
        }
        if (callBlurManager.renderer != null) {
            if (callBlurManager.renderer.getParent() != null) {
                ((ViewGroup) callBlurManager.renderer.getParent()).removeView(callBlurManager.renderer);
            }
            RxUtils.run(Observable.create(new SwitchCallback(callBlurManager.renderer, 12)));
            callBlurManager.renderer = null;
        }
        // enabled is cleared before the final message, so a later onCallEstablished queues
        // nothing.
        if (this.webrtcLogger != null) {
            this.webrtcLogger.enabled = false;
            try {
                if (this.webrtcLogger.handler != null) {
                    // The handler reference is dropped after queuing, so message 19 still reaches
                    // the log thread but nothing further is sent from here.
                    Message messageObtain = Message.obtain();
                    messageObtain.what = 19;
                    messageObtain.obj = this.webrtcLogger.logDir.getAbsolutePath();
                    this.webrtcLogger.handler.sendMessage(messageObtain);
                    this.webrtcLogger.handler = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // target_jid is always the callee here, whatever this fragment's role.
        Call call = this.call;
        if (call != null) {
            this.errorParams.put("target_jid", call.getCallee());
            this.errorParams.put("call_sid", this.call.getSid());
            this.errorParams.put("new_state", this.call.getCallState().name());
            this.errorParams.put("old_state", this.call.getOldState().name());
            this.errorParams.put("duration", String.valueOf(this.call.getCallTime()));
            this.call.setCallListener(null);
            this.call.setOnSidChangeListener(null);
        }
        // Nulled last; later callbacks then fail their sid checks against a null call.
        this.call = null;
    }

    /**
     * Reported as call_in_source in the connect event; "other" unless overridden.
     */
    public String getCallInSource() {
        return "other";
    }

    /**
     * Returns MiLiveActivity's root field or HomeActivity's getRoot, and null for any other host
     * or when detached; it is reported as root.
     */
    public final String getActivityRoot() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof MiLiveActivity) {
                return ((MiLiveActivity) activity).root;
            }
            if (activity instanceof HomeActivity) {
                return ((HomeActivity) activity).getRoot();
            }
        }
        return null;
    }

    /**
     * Order of preference: the loaded profile's jid; for an incoming call with a call set, the
     * caller; for an outgoing one, the EXTRA_CONTACT argument; otherwise peerJid, which is null
     * until loadUserProfile runs. An incoming fragment with no call falls through to the later
     * checks.
     */
    public final String getTargetJid() {
        UserProfile userProfile = this.userProfile;
        if (userProfile == null) {
            if (this.isIncoming) {
                Call call = this.call;
                if (call != null) {
                    return call.getCaller();
                }
            }
            if (this.isOutgoing) {
                return getArguments().getString("EXTRA_CONTACT");
            }
            return this.peerJid;
        }
        return userProfile.getJId();
    }

    /**
     * Reported as price in the connect and end events; empty unless overridden.
     */
    public String getPrice() {
        return "";
    }

    /**
     * Sent as videoType in every analytics event this class sends.
     */
    public abstract String getVideoType();

    /**
     * Read once, when an outgoing call is built, and sent as the enable_call_back transmit param.
     */
    public abstract boolean isCallbackEnabled();

    /**
     * Reported as face_distinguish in the connect event; false unless overridden.
     */
    public boolean isFaceDistinguish() {
        return false;
    }

    /**
     * Sent as is_upgrade alongside videoType in every event.
     */
    public abstract boolean isUpgrade();
}
