// Stands in for WebRTC (org.webrtc; needs native code that does not run here): written from the app's calls.
package org.webrtc;

public class PeerConnectionFactory {
    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }
}
