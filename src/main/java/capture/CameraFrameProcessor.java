/*
 * Runs Android's FaceDetector on camera preview frames, away from the camera callback.
 * startCapture needs previewSize set first and then starts one HandlerThread. onPreviewFrame posts
 * a copy of each frame to that thread, and the busy flag lets only one frame be in work at a time.
 * stop ends the thread and clears the flag. Each frame is turned into a JPEG and decoded as an
 * RGB_565 bitmap. The faces found become FaceInfo entries, and the listener gets the bitmap, the
 * faces and a FrameResult with size, format and time.
 */
package capture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Size;

import detector.FrameProcessor;
import face.FaceInfo;
import frame.FrameResult;
import processing.ProcessorListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Finds faces in camera preview frames on its own thread. A frame that comes while the last one
 * is still being looked at is dropped. Frames with at least one face go to the listener; failures
 * go to it as errors.
 */
public final class CameraFrameProcessor implements FrameProcessor {
    /** Faces looked for per frame. */
    private static final int MAX_FACES = 3;

    public Size previewSize;
    public int previewFormat = ImageFormat.NV21;
    /** Set when startCapture came before the preview size was attached. */
    public boolean pendingStart;

    private ProcessorListener listener;
    private HandlerThread thread;
    private Handler worker;
    private final AtomicBoolean busy = new AtomicBoolean(false);

    public void setListener(ProcessorListener listener) {
        this.listener = listener;
    }

    public synchronized void startCapture() throws IOException {
        if (previewSize == null) {
            pendingStart = true;
            throw new IOException("attach must be called before startCapture");
        }
        // Calling again while the thread exists does nothing, so a second worker is never started.
        if (thread != null) {
            return;
        }
        thread = new HandlerThread("CameraFrameProcessor");
        thread.start();
        worker = new Handler(thread.getLooper());
    }

    @Override
    public synchronized void stop() {
        if (thread != null) {
            thread.quitSafely();
            thread = null;
            worker = null;
        }
        // Clears busy so that frames are taken again after a restart, even if a task ended with
        // the thread.
        busy.set(false);
    }

    @Override
    public synchronized void onPreviewFrame(byte[] data, Camera camera) {
        // compareAndSet claims the single slot; a frame that arrives while another is queued or
        // running is dropped here.
        if (worker == null || data == null || !busy.compareAndSet(false, true)) {
            return;
        }
        // The task works on its own copy of the bytes and on the size and format as they are now,
        // so later changes cannot reach it.
        final byte[] frame = data.clone();
        final Size size = previewSize;
        final int format = previewFormat;
        worker.post(new Runnable() {
            @Override
            public void run() {
                try {
                    process(frame, size, format);
                } catch (RuntimeException e) {
                    if (listener != null) {
                        listener.onError(1, e);
                    }
                } finally {
                    // Freed in every case, even after an error or an unsupported format, so one
                    // bad frame does not block the frames after it.
                    busy.set(false);
                }
            }
        });
    }

    private void process(byte[] data, Size size, int format) {
        Bitmap bitmap = toBitmap(data, size, format);
        if (bitmap == null) {
            return;
        }
        FaceDetector.Face[] found = new FaceDetector.Face[MAX_FACES];
        int count = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), MAX_FACES).findFaces(bitmap, found);
        // Frames without a face are not reported at all, and nothing is reported while no listener
        // is set.
        if (count <= 0 || listener == null) {
            return;
        }
        List<FaceInfo> faces = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            PointF mid = new PointF();
            found[i].getMidPoint(mid);
            faces.add(new FaceInfo(mid, found[i].eyesDistance(), found[i].confidence()));
        }
        listener.onFrameResult(bitmap, faces, new FrameResult(bitmap.getWidth(), bitmap.getHeight(), format, SystemClock.elapsedRealtime()));
    }

    /**
     * The face detector takes RGB_565 bitmaps of even width, so a YUV frame goes through JPEG.
     */
    private static Bitmap toBitmap(byte[] data, Size size, int format) {
        // Only NV21 and YUY2 frames can go through YuvImage; any other format gives null and the
        // frame is skipped.
        if (format != ImageFormat.NV21 && format != ImageFormat.YUY2) {
            return null;
        }
        // The crop width is rounded down to even: 641 becomes 640, and 640 stays 640.
        int width = size.getWidth() & ~1;
        YuvImage image = new YuvImage(data, format, size.getWidth(), size.getHeight(), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG quality is 80; if compression fails there is no bitmap and the frame is skipped
        // without an error.
        if (!image.compressToJpeg(new Rect(0, 0, width, size.getHeight()), 80, out)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
    }
}
