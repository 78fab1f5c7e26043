// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// The signalling channel of a call over the in-process server: the channel of the same call on the
// peer's side (XMPPCallManager's table) is the other end. Once both ends joined, each hears the
// other and the call counts as established; a stream announcement ("stream-type") that passes
// tells the sender's call that it was published and the receiver's that a stream came in.
package co.chatsdk.xmpp.webrtc.xmpp;

import com.fachat.apprtc.SignalingCallback;

import org.json.JSONException;
import org.json.JSONObject;

import signaling.SignalingClient;

final class XmppChannel implements SignalingClient {
    private final Call call;
    private String jid;
    private SignalingCallback callback;

    XmppChannel(Call call) {
        this.call = call;
    }

    /** The other end, when the peer's side of the call is here and has joined. */
    private XmppChannel peer() {
        Call peerCall = XMPPCallManager.peerCall(call);
        XmppChannel peer = peerCall == null ? null : peerCall.channel;
        return peer == null || peer.callback == null ? null : peer;
    }

    @Override
    public void connect(String jid, SignalingCallback callback) {
        this.jid = jid;
        this.callback = callback;
        XmppChannel peer = peer();
        if (peer != null) {
            peer.callback.onConnected(jid);
            callback.onConnected(peer.jid);
            peer.established();
            established();
        }
    }

    private void established() {
        if (call.listener != null && !call.isCallEnded()) {
            call.listener.onCallEstablished(call.getSid(), call.getCallTime());
        }
    }

    @Override
    public void sendMessage(String text, String peerId, SendListener listener) {
        XmppChannel peer = peer();
        boolean sent = peer != null && peer.jid.equals(peerId);
        if (sent) {
            peer.callback.onMessage(text, jid);
            if (isStreamAnnouncement(text)) {
                if (call.listener != null) {
                    call.listener.onPublishResult(call.getSid(), true, "");
                }
                if (peer.call.listener != null) {
                    peer.call.listener.onStreamAdded(peer.call.getSid());
                }
            }
        }
        if (listener != null) {
            listener.onSent(sent);
        }
    }

    private static boolean isStreamAnnouncement(String text) {
        try {
            return "stream-type".equals(new JSONObject(text).optString("type"));
        } catch (JSONException e) {
            return false;
        }
    }
}
