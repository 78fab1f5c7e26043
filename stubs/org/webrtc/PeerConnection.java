// Stands in for WebRTC (org.webrtc; needs native code that does not run here): written from the app's calls.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** The media connection to the peer: it holds the streams added to it (nothing is sent). */
public class PeerConnection {
    public final List<MediaStream> localStreams = new ArrayList<>();

    public boolean addStream(MediaStream stream) {
        return localStreams.add(stream);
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
