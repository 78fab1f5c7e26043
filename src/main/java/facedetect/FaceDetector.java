package facedetect;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.webrtc.EglRenderer;
import org.webrtc.SurfaceViewRenderer;

import app.call.CallMode;
import app.face.PresenterView;
import call.CallBlurManager;
import detection.DetectRequest;
import facestatus.FaceDetectStatus;

/**
 * Looks for a face in the local video of a call. Frames of the local renderer are checked while
 * the call mode is not NORMAL; the callback hears when a face is found or lost, and once when a
 * face is seen in the conversation. Once ignored is set, results are no longer reported.
 */
public final class FaceDetector implements EglRenderer.FrameListener, Observer<CallMode> {
    /** Frames in a row without a face before the face counts as lost. */
    private static final int LOST_FRAMES = 5;
    /** Scale of the frames taken from the renderer. */
    private static final float FRAME_SCALE = 0.25f;

    public PresenterView callback;
    public boolean ignored;
    public DetectRequest request;

    private final LifecycleOwner owner;
    private final MutableLiveData<CallMode> mode;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SurfaceViewRenderer renderer;
    private boolean faceShown;
    private boolean recognized;
    private int framesWithoutFace;

    public FaceDetector(LifecycleOwner owner, MutableLiveData<CallMode> mode) {
        this.owner = owner;
        this.mode = mode;
    }

    public void start(DetectRequest request) {
        this.request = request;
        FaceDetectStatus.setStatus(FaceDetectStatus.DETECTING);
        mode.observe(owner, this);
    }

    /** Follows the call mode: frames are taken while a call is going on. */
    @Override
    public void onChanged(CallMode callMode) {
        if (callMode == null || callMode == CallMode.NORMAL) {
            detach();
        } else {
            attach();
        }
    }

    private void attach() {
        SurfaceViewRenderer local = CallBlurManager.instance.localRenderer;
        if (local == null || local == renderer) {
            return;
        }
        detach();
        renderer = local;
        renderer.addFrameListener(this, FRAME_SCALE);
    }

    private void detach() {
        if (renderer != null) {
            renderer.removeFrameListener(this);
            renderer = null;
        }
    }

    public void release() {
        detach();
        mode.removeObserver(this);
        FaceDetectStatus.setStatus(null);
    }

    @Override
    public void onFrame(Bitmap frame) {
        if (frame == null || ignored) {
            return;
        }
        Bitmap image = frame.getWidth() % 2 == 0 && frame.getConfig() == Bitmap.Config.RGB_565 ? frame
                : Bitmap.createBitmap(frame, 0, 0, frame.getWidth() & ~1, frame.getHeight()).copy(Bitmap.Config.RGB_565, false);
        android.media.FaceDetector.Face[] faces = new android.media.FaceDetector.Face[1];
        int found = new android.media.FaceDetector(image.getWidth(), image.getHeight(), 1).findFaces(image, faces);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                rearm();
                report(found > 0);
            }
        });
    }

    /** The renderer drops a frame listener after each frame, so it is added again here. */
    private void rearm() {
        if (renderer != null) {
            renderer.addFrameListener(this, FRAME_SCALE);
        }
    }

    private void report(boolean hasFace) {
        PresenterView listener = callback;
        if (listener == null || ignored) {
            return;
        }
        if (hasFace) {
            framesWithoutFace = 0;
            FaceDetectStatus.setStatus(FaceDetectStatus.FOUND);
            if (!faceShown) {
                faceShown = true;
                listener.onFaceFound();
            }
            if (!recognized && mode.getValue() == CallMode.CONVERSATION) {
                recognized = true;
                listener.onFaceRecognized();
            }
        } else if (faceShown && ++framesWithoutFace >= LOST_FRAMES) {
            faceShown = false;
            FaceDetectStatus.setStatus(FaceDetectStatus.LOST);
            listener.onFaceLost();
        }
    }
}
