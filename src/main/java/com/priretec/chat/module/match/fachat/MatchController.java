/*
 * Runs a round of random video matching and turns its result into a call for the host page.
 * requestMatch refreshes the account, collects language, filter, balance and payment state, and
 * queries the match service. Each response goes to this controller's handler. onMatchEvent judges
 * a result event: it drops results that conflict with the round's state, ends the round on a
 * blocked peer, and on success marks the round in progress, reports analytics and builds a Call.
 * The host is reached through its handler messages or direct calls after a cast to
 * FaChatMatchFragment. matchInfo gathers fields that ride along with the success and error events.
 */
package com.priretec.chat.module.match.fachat;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import androidx.collection.ArrayMap;
import android.os.Handler;
import android.text.TextUtils;

import co.chatsdk.core.dao.User;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;

import com.priretec.chat.MiApp;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.live.present.CallPresenter;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.LocaleSetter;
import com.priretec.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import account.CoinWallet;
import session.UserSession;
import app.analytics.EventReporter;
import api.MatchApi;
import app.call.CallMode;
import events.ConversationEvent;
import events.LoginEventType;
import matchmodel.MatchResponse;
import prefs.PreferenceStore;

public final class MatchController {
    /**
     * Bound to the constructing thread's looper. It carries the 500 ms follow-ups in
     * handleBlockedUser and the callbacks posted for service responses.
     */
    public final Handler handler;
    /**
     * Set when a success is accepted and cleared by requestMatch. While it is set,
     * handleConflictMatch reports every later result as a conflict.
     */
    public boolean matchInProgress;
    public MatchHost host;
    public String filterType;
    public String sessionId;
    /**
     * A result can start a call only in MATCHING. NORMAL makes handleConflictMatch drop results.
     */
    public CallMode matchState;
    /**
     * Epoch milliseconds at the start of the search. Each outcome log reports the current time
     * minus this value as the elapsed time.
     */
    public long matchStartTime;
    /**
     * reportMatchSuccess adds the peer's gender, country and match id here, and onError adds
     * error_reason. Both events copy the whole map into their parameters.
     */
    public final ArrayMap matchInfo = new ArrayMap<>();
    /** The MatchResult subscription, made on the first request and kept across rounds. */
    public Disposable eventDisposable;
    /** The matched side's region, shown on the connecting card when the main info allows it. */
    public String region;

    public MatchController(MatchHost host) {
        this.handler = new Handler();
        this.host = host;
    }

    /**
     * Checks the target jid with isBlocked; an empty jid or a throwing lookup counts as not
     * blocked. For a blocked peer it sends the host message 1006 with "match_videochat_over". It
     * then builds the Call this match would have used, posts it with the response as a callback
     * 500 ms later, and logs a failed outcome with reason blockUser. Returning true stops
     * onMatchEvent.
     */
    public final boolean handleBlockedUser(MatchResponse r) {
        String targetJid = r.targetJid;
        boolean isBlocked = false;
        if (!TextUtils.isEmpty(targetJid)) {
            try {
                isBlocked = androidx.appcompat.app.z_2.h().isBlocked(targetJid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (isBlocked) {
            r.toString();
            if (this.host != null) {
                ((FaChatMatchFragment) this.host).handler.sendMessage(((FaChatMatchFragment) this.host).handler.obtainMessage(1006, "match_videochat_over"));
            }
            String jid = androidx.appcompat.app.z_2.s().getEntityID();
            String fullJid = r.callerJid;
            Call call = new Call(jid, r.targetJid, Call.CallType.MATCH, Call.CallStreams.VIDEO, "match_call", "match_flash");
            call.setMatchId(r.matchId);
            // The role follows the server's callerJid. This side is CALLER only when its entity id
            // equals callerJid, and a null local id counts as callee.
            if (jid == null || !jid.equals(fullJid)) {
                call.setCallRole(Call.CallRole.CALLEE);
                this.handler.postDelayed(new androidx.window.layout.q_2(13, call, r), 500L);
            } else {
                call.setCallRole(Call.CallRole.CALLER);
                this.handler.postDelayed(new com.facebook.b_2(11, call, r), 500L);
            }
            EventReporter.logMatchingProcessResult(false, System.currentTimeMillis() - this.matchStartTime, r.targetJid, this.filterType, "blockUser", r.rtcType == MatchResponse.RtcType.robot, r.alive, String.valueOf(this.matchState));
            return true;
        }
        return false;
    }

    /**
     * Handles a result that arrives while a round is in progress or the state is not MATCHING. A
     * success is then logged as a cancel for the anchor, caller or callee. If this side is the
     * named caller of a non-anchor success, a match-call cancel goes to calleeFullJid. The return
     * is true only when a round is in progress or the state is NORMAL. For example, not in
     * progress and MATCHING gives false with nothing logged, while in progress gives true.
     */
    public final boolean handleConflictMatch(MatchResponse r) {
        r.toString();
        if (this.matchInProgress || this.matchState != CallMode.MATCHING) {
            String str = "";
            // A null result or RTC type is reported as an empty string.
            String resultType = r.resultType == null ? str : r.resultType.toString();
            String rtcType = r.rtcType == null ? str : r.rtcType.toString();
            ArrayMap cancelParams = new ArrayMap();
            cancelParams.put("resultType", resultType);
            cancelParams.put("rtcType", rtcType);
            cancelParams.put("jid", r.targetJid);
            cancelParams.put("mid", r.matchId);
            if (r.resultType == MatchResponse.MatchResultType.success) {
                if (r.rtcType == MatchResponse.RtcType.anchor) {
                    EventReporter.logTransmitChatCancel("anchor", cancelParams);
                } else {
                    String fullJid = r.callerJid;
                    String jid = androidx.appcompat.app.z_2.s().getEntityID();
                    if (jid != null && jid.equals(fullJid)) {
                        Call call = new Call(jid, r.targetJid, Call.CallType.MATCH, Call.CallStreams.VIDEO, "match_call", "match_flash");
                        call.setMatchId(r.matchId);
                        call.setCallRole(Call.CallRole.CALLER);
                        EventReporter.logTransmitChatCancel("caller", cancelParams);
                        XMPPCallManager.shared().sendMatchCallCancel(call, r.calleeFullJid);
                    } else {
                        EventReporter.logTransmitChatCancel("callee", cancelParams);
                    }
                }
                // Only successful results are logged as a conflict outcome. Other result types in
                // a conflicting state pass without a log.
                EventReporter.logMatchingProcessResult(false, System.currentTimeMillis() - this.matchStartTime, r.targetJid, this.filterType, "confictMatch", r.rtcType == MatchResponse.RtcType.robot, r.alive, String.valueOf(this.matchState));

            }
        }
        return this.matchInProgress || this.matchState == CallMode.NORMAL;
    }

    /**
     * Synchronized, so each result is judged against matchInProgress and matchState on its own.
     * The host's pending 1005 and 1008 messages are removed first, even when the payload is null.
     * Then the conflict check runs before the block check, and only results surviving both update
     * sessionId and the presenter's callee jid.
     */
    public final synchronized void onMatchEvent(ConversationEvent event) {
        MatchResponse r = (MatchResponse) event.payload;

        Objects.toString(r);

        if (this.host != null) {
            ((FaChatMatchFragment) this.host).handler.removeMessages(1005);
            ((FaChatMatchFragment) this.host).handler.removeMessages(1008);
        }
        if (r == null) {
            return;
        }
        boolean conflict = this.handleConflictMatch(r);

        if (conflict) {
            return;
        }

        if (handleBlockedUser(r)) {
            return;
        }

        sessionId = r.sessionId;

        // A failing user conversion or presenter lookup is printed and ignored, so the result is
        // still handled below.
        try {
            if (this.host != null) {
                UserProfile.convert((User) event.user);
                CallPresenter presenter = ((FaChatMatchFragment) this.host).presenter;
                if (presenter != null) {
                    presenter.calleeJid = r.targetJid;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a MatchResult event acts, and only in MATCHING. matchInProgress is set before the
        // success is reported and the call started, so any later result is dropped by
        // handleConflictMatch until requestMatch runs again.
        if ((LoginEventType) event.type == LoginEventType.MatchResult && this.matchState == CallMode.MATCHING) {

            if (r.resultType == MatchResponse.MatchResultType.success) {
                matchInProgress = true;
                reportMatchSuccess(event);
                startCall(r);
            } else {
                // An unMatched result with reason "timeout" ends the round through host message
                // 1006 and is logged as timeOut. Other unMatched results are not logged.
                if (r.resultType == MatchResponse.MatchResultType.unMatched && "timeout".equals(r.reason)) {
                    if (this.host != null) {
                        Handler handler = ((FaChatMatchFragment) this.host).handler;
                        handler.sendMessage(handler.obtainMessage(1006, "match_videochat_over"));
                    }
                    EventReporter.logMatchingProcessResult(false, System.currentTimeMillis() - this.matchStartTime, r.targetJid, this.filterType, "timeOut", r.rtcType == MatchResponse.RtcType.robot, r.alive, String.valueOf(this.matchState));
                } else if (r.resultType == MatchResponse.MatchResultType.unMatched && !TextUtils.isEmpty(r.fallbackType)) {
                    // an unmatched result carrying a fallback type is left as it is
                } else if (r.resultType == MatchResponse.MatchResultType.paymentRequired) {
                    if (this.host != null) {
                        final FaChatMatchFragment fragment = (FaChatMatchFragment) this.host;
                        // The session is refreshed before the page asks for a recharge.
                        UserSession.getInstance().refreshAccount(null);

                        fragment.onPaymentRequired();
                    }
                }

            }
        }
    }

    /**
     * Builds the event_match_success payload from the base parameters, the formatted local time,
     * the target jid, fixed own-platform fields and every entry of matchInfo. A failed profile
     * conversion or a null profile leaves gender and country out of matchInfo, but the event is
     * still sent.
     */
    public final void reportMatchSuccess(ConversationEvent event) {
        ArrayMap<String, Object> info = this.matchInfo;
        String targetJid = null;
        String targetGender = "unknown";
        String targetCountry = "unknown";
        try {
            UserProfile profile = UserProfile.convert((User) event.user);
            if (profile != null) {
                info.put("match_gender", profile.getGenderStr());
                info.put("match_country", profile.getCountryCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MatchResponse r = (MatchResponse) event.payload;
        targetJid = r.targetJid;
        info.put("match_mid", r.matchId);
        String unknown = "unknown";
        if (!TextUtils.isEmpty(targetGender)) {
            unknown = targetGender;
        }
        String unknown2 = "unknown";
        if (!TextUtils.isEmpty(targetCountry)) {
            unknown2 = targetCountry;
        }
        ArrayMap<String, Object> params = EventReporter.buildBaseParams();
        params.put("user_time", DensityUtils.formatTime(System.currentTimeMillis()));
        params.put("match_jid", targetJid);
        params.put("own_os", "android");
        params.put("own_version", 13);
        params.put("target_os", unknown);
        params.put("target_version", unknown2);
        params.putAll((Map<String, Object>) info);
        EventReporter.sendEvent("event_match_success", params);
    }

    public final void requestMatch() {
        // The account refresh is started before matchInProgress is cleared. After the clear, the
        // next success result is accepted instead of treated as a conflict.
        UserSession.getInstance().refreshAccount(null);
        this.matchInProgress = false;
        String adNetwork = PreferenceStore.getInstance().getString("ad_channel_net_work", "");
        MatchApi service = androidx.appcompat.app.z_2.J();
        MiApp app = MiApp.instance;
        String countryStr = DensityUtils.getCountryCode();
        String langStr = LocaleSetter.getInstance().getLocale().getLanguage();
        String filter = this.filterType;
        String token = "";
        ArrayList<String> list = new ArrayList<>();
        CoinWallet.getInstance();
        // The long coin balance is narrowed to int in the request.
        long balance = CoinWallet.getInstance().getCoins();
        int sdkSource = DensityUtils.getSourceId(MiApp.instance);
        boolean isNormal = UserSession.getInstance().isPaid();
        String packageName = "com.priretec.chat";
        // The paid state goes to the service as 1 or 0.
        int paid = isNormal ? 1 : 0;
        String sessionId = UserSession.getInstance().getSessionId();
        // Every response emitted by the service call goes through onNext to the handler, and
        // errors go only to the event_match_error report. onSubscribe keeps no Disposable here.
        service.matchUsers(langStr, filter, token, list, 100, 100, 100, (int) balance, false, 13, sdkSource, packageName, paid, adNetwork, sessionId).subscribe(new Observer() {

            @Override
            public final void onSubscribe(Disposable s) {
            }

            @Override
            public final void onNext(Object o) {
                MatchResponse r = (MatchResponse) o;
                // onNext reads no controller state itself. It posts a callback carrying the
                // controller and the response to the handler, so the response is dealt with on the
                // handler's thread.
                MatchController.this.handler.post(new androidx.appcompat.app.v_2(7, MatchController.this, r));
            }

            @Override
            public final void onError(Throwable e) {
                String reason = e.toString();
                // The error text replaces any earlier error_reason and then travels with every
                // later event that copies matchInfo.
                matchInfo.put("error_reason", reason);

                ArrayMap<String, Object> params = EventReporter.buildBaseParams();
                params.put("user_time", DensityUtils.formatTime(System.currentTimeMillis()));
                if (matchInfo != null) {
                    params.putAll((Map<String, Object>) matchInfo);
                }
                EventReporter.sendEvent("event_match_error", params);
            }

            @Override
            public final void onComplete() {

            }
        });
    }

    /**
     * Builds the Call for an accepted success according to the RTC type and hands it to the host.
     * For normal, suppose this side's id is a@x: if callerJid is also a@x, the call becomes
     * CALLER, targets calleeFullJid and onMatched gets isCaller true; otherwise it becomes CALLEE
     * and targets callerFullJid. robot gives a P2P call with isMatch true and no role. anchor and
     * qc give a P2P call with this side always CALLER.
     */
    public final void startCall(MatchResponse r) {
        String mid = r.matchId;
        if (r.rtcType == MatchResponse.RtcType.normal) {
            String targetFullJid = r.callerJid;
            String jid = androidx.appcompat.app.z_2.s().getEntityID();
            Call call = new Call(jid, r.targetJid, Call.CallType.MATCH, Call.CallStreams.VIDEO, "match_call", "match_flash");
            call.setMatchId(mid);
            call.putTransmitParam("filterType", this.filterType);
            call.putTransmitParam("matchId", mid);
            if (jid != null && jid.equals(targetFullJid)) {
                // isFriend is checked against the peer: targetJid on the caller side and
                // callerFullJid on the callee side.
                call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(r.targetJid)));
                call.setCallRole(Call.CallRole.CALLER);
                call.setTargetFullJid(r.calleeFullJid);
                if (this.host != null) {
                    ((FaChatMatchFragment) this.host).onMatched(r, call, false, true);
                }
            } else {
                call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(r.callerFullJid)));
                call.setTargetFullJid(r.callerFullJid);
                call.setCallRole(Call.CallRole.CALLEE);
                if (this.host != null) {
                    ((FaChatMatchFragment) this.host).onMatched(r, call, false, false);
                }
            }
        } else if (r.rtcType != MatchResponse.RtcType.anchor && r.rtcType != MatchResponse.RtcType.qc) {
            if (r.rtcType == MatchResponse.RtcType.robot) {
                Call call = new Call(androidx.appcompat.app.z_2.s().getEntityID(), r.targetJid, Call.CallType.P2P, Call.CallStreams.VIDEO, "match_call", "match_flash");
                call.setMatchId(r.matchId);
                call.putTransmitParam("filterType", this.filterType);
                call.putTransmitParam("matchId", mid);
                if (this.host != null) {
                    ((FaChatMatchFragment) this.host).onMatched(r, call, true, false);
                }
            }
        } else {
            Call call = new Call(androidx.appcompat.app.z_2.s().getEntityID(), r.targetJid, Call.CallType.P2P, Call.CallStreams.VIDEO, "match_call", "match_flash");
            call.setMatchId(mid);
            call.setCallRole(Call.CallRole.CALLER);
            call.putTransmitParam("filterType", this.filterType);
            call.putTransmitParam("matchId", mid);
            call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(r.targetJid)));
            if (this.host != null) {
                ((FaChatMatchFragment) this.host).onMatched(r, call, false, true);
            }
        }
        boolean isRobot = r.rtcType == MatchResponse.RtcType.robot;
        // The success outcome is logged for every RTC type, including one for which no Call was
        // built. The robot flag comes from the type.
        EventReporter.logMatchingProcessResult(true, System.currentTimeMillis() - this.matchStartTime, r.targetJid, this.filterType, "normal", isRobot, r.alive, String.valueOf(this.matchState));

    }

    /**
     * An empty marker type. The controller casts any non-null host to FaChatMatchFragment before
     * each use, so a host of another class fails at its first call.
     */
    public interface MatchHost {
    }

    /** The match page as the controller and its dialogs talk to it. */
    public interface MatchCallback extends MatchHost {
        /** The user accepted the offered match (flash dialog). */
        void onAcceptClicked();

        /** The match service wants payment before it matches again. */
        void onPaymentRequired();

        /** A result arrived, whatever it is; the search watchdogs stop. */
        void onMatchResult(MatchResponse result);

        /**
         * A match was made. isMatch: it connects at once (a robot video); otherwise isCaller says
         * which side places the call.
         */
        void onMatched(MatchResponse result, Call call, boolean isMatch, boolean isCaller);

        /** The robot's video has played to its end. */
        void onMatchVideoFinished();

        /** The match video chat ended and the next search may start. */
        void onVideoChatOver();

        /** The call was ended for the given reason ("by_terminate" when the peer ended it). */
        void onCallTerminated(String reason);

        /** The free time of the match call is used up. */
        void onFreeTimeOut();

        /** Takes the page back to matching (fromResume) or to its home state. */
        void resetMatch(boolean fromResume);

        void onPeerStatusChanged(UserProfile profile, String status);

        /** Opens the call-end page when the call may not go on. */
        void showCallEnd(int reason);

        boolean isFlashVideo();

        boolean isMatchSkipped();

        boolean isAlive();

        boolean isPrivateCall();

        void onLocalStreamReady();

        void onRemoteStreamReady();

        /** The page's name in events ("matching"). */
        String getPageName();

        boolean isMatchPage();

        boolean isCallPage();

        void onHeaderClicked();
    }
}
