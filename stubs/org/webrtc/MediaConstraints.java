// Stands in for WebRTC (org.webrtc; needs native code that does not run here): written from the app's calls.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** Key/value demands on a peer connection. */
public class MediaConstraints {
    public static class KeyValuePair {
        public final String key;
        public final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
}
