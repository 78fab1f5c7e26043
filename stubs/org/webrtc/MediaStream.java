// Stands in for WebRTC (org.webrtc; needs native code that does not run here): written from the app's calls.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** A labelled set of tracks. */
public class MediaStream {
    public final String label;
    public final List<Object> tracks = new ArrayList<>();

    public MediaStream(String label) {
        this.label = label;
    }

    public boolean addTrack(Object track) {
        return track != null && !tracks.contains(track) && tracks.add(track);
    }
}
