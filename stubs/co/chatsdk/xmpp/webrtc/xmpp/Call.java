// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// One video call between two jids, kept by XMPPCallManager under its sid.
package co.chatsdk.xmpp.webrtc.xmpp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import signaling.SignalingClient;

public class Call {
    public enum CallType { P2P, MATCH }

    public enum CallStreams { AUDIO, VIDEO }

    public enum CallRole { CALLER, CALLEE }

    public enum CallState { CALLING, RINGING, ACCEPT, CONNECTING, ESTABLISHED, REJECT, CANCEL, TIMEOUT, OVER }

    public enum VipCallStatus { SUPPORTED, UNSUPPORTED }

    public interface OnSidChangeListener {
        void onSidChanged(String newSid);
    }

    public static class IceServer {
        public final String url;
        public final String user;
        public final String password;

        public IceServer(String url, String user, String password) {
            this.url = url;
            this.user = user;
            this.password = password;
        }
    }

    private String sid = UUID.randomUUID().toString();
    private final String caller;
    private final String callee;
    private final CallType callType;
    private final CallStreams callStreams;
    private final String callSource;
    private final String phoneSource;
    private String sourceType;
    private String matchId;
    private CallRole callRole = CallRole.CALLER;
    private CallState callState = CallState.CALLING;
    /** The state before the last change; a call that has not changed yet has been CALLING. */
    private CallState oldState = CallState.CALLING;
    private boolean specialCall;
    private String targetFullJid;
    private boolean swap;
    private long establishedAt;
    private long endedAt;
    private final Map<String, String> transmitParam = new HashMap<>();
    private final List<IceServer> iceServers = new ArrayList<>();
    ICallListener listener;
    private OnSidChangeListener onSidChangeListener;
    XmppChannel channel;
    /** The app's media side of the call, handed in once its ICE servers are known. */
    private Object rtcService;

    public Call(String caller, String callee, CallType callType, CallStreams callStreams, String callSource, String phoneSource) {
        this.caller = caller;
        this.callee = callee;
        this.callType = callType;
        this.callStreams = callStreams;
        this.callSource = callSource;
        // the offer carries it as a text attribute: an absent one reads as ""
        this.phoneSource = phoneSource == null ? "" : phoneSource;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
        if (onSidChangeListener != null) {
            onSidChangeListener.onSidChanged(sid);
        }
    }

    public String getCaller() {
        return caller;
    }

    public String getCallee() {
        return callee;
    }

    public CallType getCallType() {
        return callType;
    }

    public String getCallSource() {
        return callSource;
    }

    public String getPhoneSource() {
        return phoneSource;
    }

    /** The caller's phone source, as the peer sees it in the call offer. */
    public String getGPhoneType() {
        return phoneSource;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
        transmitParam.put("matchId", matchId);
    }

    public CallRole getCallRole() {
        return callRole;
    }

    public void setCallRole(CallRole callRole) {
        this.callRole = callRole;
    }

    public CallState getCallState() {
        return callState;
    }

    public CallState getOldState() {
        return oldState;
    }

    public void setCallState(CallState state, String reason) {
        if (state == callState) {
            return;
        }
        oldState = callState;
        callState = state;
        if (state == CallState.ESTABLISHED) {
            establishedAt = System.currentTimeMillis();
        } else if (isCallEnded() && endedAt == 0) {
            endedAt = System.currentTimeMillis();
        }
        if (listener != null) {
            listener.onCallStateChange(sid, oldState, state);
        }
    }

    public boolean isCallEnded() {
        return callState == CallState.REJECT || callState == CallState.CANCEL || callState == CallState.TIMEOUT
                || callState == CallState.OVER;
    }

    /** Seconds of conversation: from establishment to the end, or to now while it goes on. */
    public long getCallTime() {
        if (establishedAt == 0) {
            return 0;
        }
        long end = endedAt == 0 ? System.currentTimeMillis() : endedAt;
        return (end - establishedAt) / 1000;
    }

    public void setSpecialCall(boolean specialCall) {
        this.specialCall = specialCall;
    }

    /** A free call of the user (main info's free call). */
    public boolean isSpecialCall() {
        return specialCall;
    }

    /** The peer's full jid (with resource) the call signals go to; a match result names it. */
    public void setTargetFullJid(String targetFullJid) {
        this.targetFullJid = targetFullJid;
    }

    public String getTargetFullJid() {
        return targetFullJid;
    }

    public void setSwap(boolean swap) {
        this.swap = swap;
    }

    public Map<String, String> getTransmitParam() {
        return transmitParam;
    }

    public void putTransmitParam(String key, String value) {
        transmitParam.put(key, value);
    }

    public List<IceServer> getIceServers() {
        return iceServers;
    }

    /** The call's signalling channel to the peer, made on first use. */
    public synchronized SignalingClient getXmppChannel() {
        if (channel == null) {
            channel = new XmppChannel(this);
        }
        return channel;
    }

    public void setRtcService(Object rtcService) {
        this.rtcService = rtcService;
    }

    public void setCallListener(ICallListener listener) {
        this.listener = listener;
    }

    public void setOnSidChangeListener(OnSidChangeListener listener) {
        this.onSidChangeListener = listener;
    }
}
