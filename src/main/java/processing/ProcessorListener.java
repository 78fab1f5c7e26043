/*
 * Each callback is wrapped in a Runnable and posted to a Handler bound to the main Looper. The
 * FrameListener therefore runs later, on the main thread, in the order the calls were posted, and
 * never inside the processor's own call.
 */
package processing;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import face.FaceInfo;
import frame.FrameListener;
import frame.FrameResult;

import java.util.List;

/**
 * Hands the results of a frame processor, which works on its own thread, to a FrameListener on
 * the main thread.
 */
public final class ProcessorListener {
    public final FrameListener target;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ProcessorListener(FrameListener target) {
        this.target = target;
    }

    /**
     * The frame and face list are passed on by reference, not copied.
     */
    public void onFrameResult(final Bitmap frame, final List<FaceInfo> faces, final FrameResult result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                target.onFrameResult(frame, faces, result);
            }
        });
    }

    public void onError(final int errorCode, final Throwable exception) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Processor failures reach the listener through its camera error callback.
                target.onCameraError(errorCode, exception);
            }
        });
    }
}
