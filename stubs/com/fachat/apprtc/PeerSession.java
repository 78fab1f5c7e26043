// Stands in for the app's AppRTC fork (com.fachat.apprtc, not served; WebRTC media needs native code): written from the app's calls.
// The media connection of one call: the peer connection, the signalling channel to the peer and the
// observers of the session. Its tasks run in order as they are handed in (nothing native to wait for).
package com.fachat.apprtc;

import android.os.Handler;

import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import signaling.SignalingClient;

public class PeerSession {
    /** Hears what happens in the session. */
    public interface Observer {
        /** The signalling reached the peer, by its id. */
        void onConnected(String peerId);

        /** The local stream is on the peer connection. */
        void onLocalStreamSent();

        /** The peer announced its stream. */
        void onRemoteStream(MediaStream stream);
    }

    public final Executor executor = Runnable::run;
    public final PeerConnection.RTCConfiguration config;
    public final SignalingClient signaling;
    public final List<Observer> observers = new CopyOnWriteArrayList<>();
    /** Where the observers are told; null: on the thread that reports. */
    public Handler handler;
    public List<PeerConnection.IceServer> iceServers;
    public String peerId;
    public PeerConnection peerConnection;
    public MediaStream localStream;
    public MediaStream remoteStream;

    public PeerSession(PeerConnection.RTCConfiguration config, SignalingClient signaling) {
        this.config = config;
        this.signaling = signaling;
    }

    /** Runs the action for each observer, on the handler when there is one. */
    void notifyObservers(ObserverAction action) {
        for (Observer observer : observers) {
            if (handler != null) {
                handler.post(() -> action.run(observer));
            } else {
                action.run(observer);
            }
        }
    }

    interface ObserverAction {
        void run(Observer observer);
    }

    /** Closes the peer connection. */
    public void close() {
        if (peerConnection != null) {
            peerConnection.close();
            peerConnection = null;
        }
    }
}
