// Stands in for the app's AppRTC fork (com.fachat.apprtc, not served; WebRTC media needs native code): written from the app's calls.
package com.fachat.apprtc;

/** Runs after the local stream was added to the peer connection: tells the observer it is sent. */
public class SendStreamTask implements Runnable {
    private final PeerSession.Observer observer;

    public SendStreamTask(PeerSession.Observer observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.onLocalStreamSent();
    }
}
