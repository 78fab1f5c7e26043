// Stands in for the app's AppRTC fork (com.fachat.apprtc, not served; WebRTC media needs native code): written from the app's calls.
package com.fachat.apprtc;

import java.util.ArrayList;

/** Starts the session's peer connection with the ICE servers of the call. */
public class StartTask implements Runnable {
    private final PeerSession session;

    public StartTask(PeerSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        if (session.peerConnection == null) {
            return;
        }
        session.config.iceServers = session.iceServers == null ? new ArrayList<>() : new ArrayList<>(session.iceServers);
        session.peerConnection.setConfiguration(session.config);
    }
}
