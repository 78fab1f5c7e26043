/*
 * Forwards each PeerSession.Observer callback unchanged and synchronously to the RtcController
 * that created it as its peerObserver. The controller then posts the resulting work to the main
 * thread.
 */
package rtc;

import com.fachat.apprtc.PeerSession;

import org.webrtc.MediaStream;

/**
 * Hands what the peer session reports to its controller.
 */
public class RtcEventRelay implements PeerSession.Observer {
    private final RtcController controller;

    public RtcEventRelay(RtcController controller) {
        this.controller = controller;
    }

    @Override
    public void onConnected(String peerId) {
        controller.onConnected(peerId);
    }

    @Override
    public void onLocalStreamSent() {
        controller.onLocalStreamSent();
    }

    @Override
    public void onRemoteStream(MediaStream stream) {
        controller.onRemoteStream(stream);
    }
}
