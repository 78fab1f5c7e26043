// Stands in for WebRTC (org.webrtc; needs native code that does not run here): written from the app's calls.
package org.webrtc;

/** A camera that feeds a video track (no camera runs here). */
public interface CameraVideoCapturer {
    void stopCapture() throws InterruptedException;

    void dispose();
}
