// Stands in for the app's AppRTC fork (com.fachat.apprtc, not served; WebRTC media needs native code): written from the app's calls.
// The media shared by the calls of the process: the factory, the local tracks and stream, and the
// ICE servers of the current call.
package com.fachat.apprtc;

import org.webrtc.AudioTrack;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoTrack;

import java.util.ArrayList;

public class MediaManager {
    public static final MediaManager instance = new MediaManager();

    public final PeerConnectionFactory factory = new PeerConnectionFactory();
    public final ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();
    public MediaStream localStream;
    public VideoTrack videoTrack;
    public AudioTrack audioTrack;
}
