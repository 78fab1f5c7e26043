package call;

import org.webrtc.EglRenderer;

/**
 * The local preview state that CallBlurManager shares with the call screens: whether the preview
 * is mirrored (front camera) and who gets the next captured frame when a screenshot is asked for.
 */
public class CameraMirrorState {
    /** Told about face detection on the peer's stream; CallBlurManager.trackListeners holds them. */
    public interface Listener {
        void onFaceDetect(String jid, boolean detected);

        void onFaceIgnore(String jid);
    }

    public boolean mirrored = true;
    public EglRenderer.FrameListener screenshotCallback;
}
