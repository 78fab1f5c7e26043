// Stands in for WebRTC (org.webrtc; needs native code that does not run here): written from the app's calls.
package org.webrtc;

public class PeerConnectionFactory {
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, MediaConstraints constraints) {
        return new PeerConnection(configuration, constraints);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }
}
