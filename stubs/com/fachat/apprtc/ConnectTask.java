// Stands in for the app's AppRTC fork (com.fachat.apprtc, not served; WebRTC media needs native code): written from the app's calls.
package com.fachat.apprtc;

import org.webrtc.MediaConstraints;

/** Creates the session's peer connection from its configuration and the constraints. */
public class ConnectTask implements Runnable {
    private final PeerSession session;
    private final MediaConstraints constraints;

    public ConnectTask(PeerSession session, MediaConstraints constraints) {
        this.session = session;
        this.constraints = constraints;
    }

    @Override
    public void run() {
        if (session.peerConnection == null) {
            session.peerConnection = MediaManager.instance.factory.createPeerConnection(session.config, constraints);
        }
    }
}
