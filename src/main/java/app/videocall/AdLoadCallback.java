package app.videocall;

import android.graphics.Bitmap;

import org.webrtc.EglRenderer;

import call.CallBlurManager;
import call.CameraMirrorState;
import com.priretec.chat.utility.BitmapCache;

/**
 * Takes one frame of the local camera for the report screenshot: the frame is cached as the
 * local picture and the screenshot is then composed on the main thread.
 */
public final class AdLoadCallback implements EglRenderer.FrameListener {
    public final VideoCallFragment3 fragment;

    public AdLoadCallback(VideoCallFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFrame(Bitmap frame) {
        // One frame is enough: the callback is dropped before anything else happens.
        CameraMirrorState state = CallBlurManager.instance.mirrorState;
        if (state != null && state.screenshotCallback == this) {
            state.screenshotCallback = null;
        }
        if (frame != null) {
            BitmapCache.getInstance().bitmaps.put("video_selft_bitmap", frame);
        }
        fragment.handler.post(new Runnable() {
            @Override
            public void run() {
                VideoCallFragment3.captureScreenshot(fragment);
            }
        });
    }
}
