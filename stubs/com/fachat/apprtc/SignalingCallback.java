// Stands in for the app's AppRTC fork (com.fachat.apprtc, not served; WebRTC media needs native code): written from the app's calls.
// What the signalling channel tells a session: the peer's id once it is there, and its messages.
package com.fachat.apprtc;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaStream;

public class SignalingCallback {
    private final PeerSession session;
    private final PeerSession.Observer listener;

    public SignalingCallback(PeerSession session, PeerSession.Observer listener) {
        this.session = session;
        this.listener = listener;
    }

    /** The peer joined the channel: the session's messages go to its id from now on. */
    public void onConnected(String peerId) {
        session.peerId = peerId;
        listener.onConnected(peerId);
    }

    /** A text from the peer: a stream announcement gives the session its remote stream. */
    public void onMessage(String text, String fromPeerId) {
        try {
            JSONObject message = new JSONObject(text);
            if (!"stream-type".equals(message.optString("type"))) {
                return;
            }
            JSONObject data = message.optJSONObject("data");
            MediaStream stream = new MediaStream(data == null ? fromPeerId : data.optString("streamId", fromPeerId));
            session.remoteStream = stream;
            session.notifyObservers(observer -> observer.onRemoteStream(stream));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
