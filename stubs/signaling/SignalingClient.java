// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// The signalling channel of one call (Call.getXmppChannel()): the two ends of the call join it
// and pass texts to each other through the chat server.
package signaling;

import com.fachat.apprtc.SignalingCallback;

public interface SignalingClient {
    /** Hears whether a text went out to the peer. */
    interface SendListener {
        void onSent(boolean sent);
    }

    /** Joins the channel as the jid; the callback hears when the peer is there and what it sends. */
    void connect(String jid, SignalingCallback callback);

    /** Sends a text to the peer by its id; the listener may be null. */
    void sendMessage(String text, String peerId, SendListener listener);
}
