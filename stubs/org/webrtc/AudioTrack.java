// Stands in for WebRTC (org.webrtc; needs native code that does not run here): written from the app's calls.
package org.webrtc;

/** The microphone track of a media stream, by its id. */
public class AudioTrack {
    private final String id;

    public AudioTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }
}
