// Stands in for WebRTC (org.webrtc; needs native code that does not run here): written from the app's calls.
package org.webrtc;

import android.graphics.Bitmap;

public class EglRenderer {
    /** Gets a copy of a drawn frame. */
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
