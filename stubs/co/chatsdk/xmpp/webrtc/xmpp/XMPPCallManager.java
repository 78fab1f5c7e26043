// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// Call signalling of the signed-in user. The XMPP server side is in process: a signal for a call
// goes to the call manager of the peer's jid when that jid has one here (see register), and the
// calls of both sides move through the same states. The backend (stubs/backend) hears when a paid
// call is in conversation and when it ends, and bills its minutes.
package co.chatsdk.xmpp.webrtc.xmpp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer;

public class XMPPCallManager {
    private static final XMPPCallManager instance = new XMPPCallManager();
    /** The in-process server's table of call managers by bare jid. */
    private static final Map<String, XMPPCallManager> managers = new ConcurrentHashMap<>();

    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    /** The app's hook that is told of each call ringing for this manager's user. */
    private IncomingCallListener incomingCallListener;

    /** Told the sid of each call that rings for the user, once it is RINGING. */
    public interface IncomingCallListener {
        void onIncomingCall(String sid);
    }

    public void setIncomingCallListener(IncomingCallListener listener) {
        this.incomingCallListener = listener;
    }

    public static XMPPCallManager shared() {
        return instance;
    }

    /** Makes this manager the one that receives the calls for a jid. */
    public static void register(String jid, XMPPCallManager manager) {
        managers.put(jid, manager);
    }

    public Call getCallById(String sid) {
        return sid == null ? null : calls.get(sid);
    }

    /** The same call as the other side's manager holds it, or null when the peer is not here. */
    static Call peerCall(Call call) {
        if (call == null) {
            return null;
        }
        String peer = call.getCallRole() == Call.CallRole.CALLER ? call.getCallee() : call.getCaller();
        XMPPCallManager manager = managers.get(peer);
        Call peerCall = manager == null ? null : manager.calls.get(call.getSid());
        return peerCall == call ? null : peerCall;
    }

    public void sendP2pCall(Call call) {
        calls.put(call.getSid(), call);
        call.setCallState(Call.CallState.CALLING, "offer");
        XMPPCallManager manager = managers.get(call.getCallee());
        if (manager != null && manager != this) {
            Call incoming = new Call(call.getCaller(), call.getCallee(), call.getCallType(), Call.CallStreams.VIDEO,
                    call.getCallSource(), call.getPhoneSource());
            incoming.setSid(call.getSid());
            incoming.setSourceType(call.getSourceType());
            incoming.getTransmitParam().putAll(call.getTransmitParam());
            incoming.setCallRole(Call.CallRole.CALLEE);
            manager.calls.put(incoming.getSid(), incoming);
            incoming.setCallState(Call.CallState.RINGING, "offer");
            if (manager.incomingCallListener != null) {
                manager.incomingCallListener.onIncomingCall(incoming.getSid());
            }
        }
    }

    public void sendCallAccept(String sid) {
        Call call = getCallById(sid);
        if (call == null || call.isCallEnded()) {
            return;
        }
        call.setCallState(Call.CallState.ACCEPT, "accept");
        Call peer = peerCall(call);
        if (peer != null) {
            peer.setCallState(Call.CallState.ACCEPT, "accept");
        }
        // both sides get the ICE servers and join the call's channel, then publish their streams
        updateIce(call);
        updateIce(peer);
        publish(call);
        publish(peer);
    }

    private static void updateIce(Call call) {
        if (call != null) {
            call.setCallState(Call.CallState.CONNECTING, "ice");
            if (call.listener != null) {
                call.listener.onUpdateIce(call.getSid());
            }
        }
    }

    private static void publish(Call call) {
        if (call != null && call.listener != null && !call.isCallEnded()) {
            call.listener.onCallToPublish(call.getSid());
        }
    }

    private void end(String sid, Call.CallState state, String reason) {
        Call call = getCallById(sid);
        if (call == null) {
            return;
        }
        Call peer = peerCall(call);
        call.setCallState(state, reason);
        if (BackendServer.get() != null) {
            BackendServer.get().callEnded(sid);
        }
        if (peer != null && !peer.isCallEnded()) {
            peer.setCallState(state, reason);
            if (peer.listener != null) {
                peer.listener.onCallTerminate(sid, System.currentTimeMillis(), reason, state.name(), peer.getCallTime());
            }
        }
    }

    public void sendCallReject(String sid, String reason) {
        end(sid, Call.CallState.REJECT, reason);
    }

    public void sendCallCancel(String sid) {
        end(sid, Call.CallState.CANCEL, "cancel");
    }

    public void sendMatchCallCancel(Call call, String calleeFullJid) {
        calls.put(call.getSid(), call);
        end(call.getSid(), Call.CallState.CANCEL, "match_cancel");
    }

    public void sendRtcConnect(String sid) {
        Call call = getCallById(sid);
        if (call == null || call.isCallEnded()) {
            return;
        }
        // the call's own channel reported the media connection (onCallEstablished); this tells the peer
        call.setCallState(Call.CallState.ESTABLISHED, "rtc_connect");
        Call peer = peerCall(call);
        if (peer != null && !peer.isCallEnded()) {
            peer.setCallState(Call.CallState.ESTABLISHED, "rtc_connect");
        }
        // the server bills the conversation of a paid (not special) call by the minute
        if (!call.isSpecialCall() && BackendServer.get() != null) {
            BackendServer.get().callEstablished(sid, call.getCaller(), call.getCallee());
        }
    }

    public void sendRtcFail(String sid) {
        Call call = getCallById(sid);
        Call peer = peerCall(call);
        if (call != null) {
            call.setCallState(Call.CallState.OVER, "rtc_fail");
        }
        if (BackendServer.get() != null) {
            BackendServer.get().callEnded(sid);
        }
        if (peer != null && !peer.isCallEnded()) {
            peer.setCallState(Call.CallState.OVER, "rtc_fail");
            if (peer.listener != null) {
                peer.listener.onCallError(sid, "rtc_fail", "", peer.getCallTime());
            }
        }
    }

    /** The peer hears "by_terminate": the other side ended the call. */
    public void sendRtcTerminate(String sid) {
        end(sid, Call.CallState.OVER, "by_terminate");
    }

    /** Upgrades a match call to a flash call on both sides. */
    public void sendMatchToFlash(String sid) {
        transmit(getCallById(sid), "flash", "true");
    }

    public void sendRMidCheck(Call call, String rmid) {
        transmit(call, "rmid", rmid);
    }

    public void sendBlur(String sid, boolean blur) {
        transmit(getCallById(sid), "blur", String.valueOf(blur));
    }

    private void transmit(Call call, String key, String value) {
        if (call == null) {
            return;
        }
        call.putTransmitParam(key, value);
        Call peer = peerCall(call);
        if (peer != null) {
            peer.putTransmitParam(key, value);
        }
    }

    public void sendFaceDetect(Call call, boolean detected) {
        Call peer = peerCall(call);
        if (peer != null && peer.listener != null) {
            peer.listener.onFaceRecognition(peer.getSid(), detected);
        }
    }

    public void sendVipChatExchangeInfo(String sid, boolean isVip) {
        Call peer = peerCall(getCallById(sid));
        if (peer != null && peer.listener != null) {
            peer.listener.onVipCallInfo(sid, isVip);
        }
    }
}
