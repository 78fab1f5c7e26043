// Stands in for WebRTC (org.webrtc; needs native code that does not run here): written from the app's calls.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** The media connection to the peer: it holds its configuration and the streams added to it (nothing is sent). */
public class PeerConnection {
    public final List<MediaStream> localStreams = new ArrayList<>();
    private RTCConfiguration configuration;
    private final MediaConstraints constraints;
    private boolean closed;

    PeerConnection(RTCConfiguration configuration, MediaConstraints constraints) {
        this.configuration = configuration;
        this.constraints = constraints;
    }

    public boolean addStream(MediaStream stream) {
        return !closed && localStreams.add(stream);
    }

    public boolean setConfiguration(RTCConfiguration configuration) {
        if (closed) {
            return false;
        }
        this.configuration = configuration;
        return true;
    }

    public void close() {
        closed = true;
        localStreams.clear();
    }

    /** How a peer connection reaches its peer: the ICE servers. */
    public static class RTCConfiguration {
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }
    }
}
