/*
 * Wraps the legacy android.hardware.Camera API around a full-size SurfaceView. start picks a
 * camera id, sets the preview size and flash, and starts the preview once the surface exists. The
 * surface callbacks restart or stop the preview as the surface comes and goes. Every preview frame
 * is passed, with its size and format, to the registered Callbacks. stop releases the camera. The
 * aspect ratio drives both the preview size choice and, when bounds are adjusted, the view's
 * measured height.
 */
package com.priretec.chat.ui.widgets.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.priretec.chat.ui.widgets.camera.base.AspectRatio;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Camera preview widget. start() opens the camera of the chosen facing and shows its preview;
 * every preview frame goes to the callbacks. stop() closes it again.
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * These values are compared directly with Camera.CameraInfo.facing, whose back and front
     * constants are 0 and 1.
     */
    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;
    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_TORCH = 2;
    public static final int FLASH_AUTO = 3;

    /** What the camera tells its users; each method does nothing unless overridden. */
    public abstract static class Callback {
        public void onCameraOpened() {
        }

        public void onCameraClosed() {
        }

        public void onFrameAvailable(int width, int height, int format, byte[] data) {
        }

        public void onCameraIdle() {
        }
    }

    /**
     * Holds no duplicates. Every notification loop iterates over a copy, so a callback may add or
     * remove callbacks while it is being called.
     */
    private final List<Callback> callbacks = new ArrayList<>();
    private final SurfaceView surfaceView;
    private Camera camera;
    private Camera.Size previewSize;
    private int previewFormat;
    private boolean adjustViewBounds;
    private AspectRatio aspectRatio = AspectRatio.of(4, 3);
    private int facing = FACING_BACK;
    private int flash = FLASH_OFF;

    public CameraView(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addCallback(Callback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** With bounds adjusted, the height follows the width and the aspect ratio. */
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        this.adjustViewBounds = adjustViewBounds;
        requestLayout();
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    /** Takes effect at the next start(). */
    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setFlash(int flash) {
        this.flash = flash;
        if (camera != null) {
            applyFlash(camera.getParameters());
        }
    }

    public boolean isCameraOpened() {
        return camera != null;
    }

    /**
     * Opens the camera of the chosen facing (or the first one) and starts its preview. A camera
     * that cannot be opened leaves the view closed.
     */
    public void start() {
        // Calling start again while the camera is open does nothing. A different facing therefore
        // needs stop first.
        if (camera != null) {
            return;
        }
        int id = findCamera();
        if (id < 0) {
            return;
        }
        try {
            // Camera.open throws a RuntimeException when the camera is in use or cannot be opened.
            // The view then stays closed and no callback is told.
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            camera = null;
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        previewSize = choosePreviewSize(parameters.getSupportedPreviewSizes());
        if (previewSize != null) {
            parameters.setPreviewSize(previewSize.width, previewSize.height);
        }
        camera.setParameters(parameters);
        // Reads the parameters again after setParameters so that applyFlash starts from the values
        // the camera actually accepted.
        applyFlash(camera.getParameters());
        previewFormat = camera.getParameters().getPreviewFormat();
        camera.setPreviewCallback(this);
        // If the surface is not ready yet, surfaceCreated starts the preview later.
        if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
            startPreview(surfaceView.getHolder());
        }
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onCameraOpened();
        }
    }

    public void stop() {
        if (camera == null) {
            return;
        }
        // The preview callback is cleared before release so that no frame arrives for a released
        // camera.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onCameraClosed();
        }
    }

    private int findCamera() {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        // If no camera has the wanted facing, camera 0 is used. -1 means the device has no camera
        // at all.
        return count > 0 ? 0 : -1;
    }

    /** The largest supported size of the aspect ratio, else the first one offered. */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            // Keeps the widest size that matches the ratio, and the first of equal widths. For 4:3
            // and the sizes 1920x1080, 1280x960 and 640x480, 1920x1080 fails because 1920*3 is not
            // 1080*4, so the result is 1280x960.
            if (aspectRatio.matches(size.width, size.height) && (best == null || size.width > best.width)) {
                best = size;
            }
        }
        return best != null ? best : sizes.get(0);
    }

    private void applyFlash(Camera.Parameters parameters) {
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = flash == FLASH_ON ? Camera.Parameters.FLASH_MODE_ON
                : flash == FLASH_TORCH ? Camera.Parameters.FLASH_MODE_TORCH
                : flash == FLASH_AUTO ? Camera.Parameters.FLASH_MODE_AUTO : Camera.Parameters.FLASH_MODE_OFF;
        // A mode the camera does not list is skipped, so the previous flash mode stays. This
        // method needs camera to be non-null.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // On failure the camera stays open but shows no preview.
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adjustViewBounds && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: an exact width of 1080 with a 4:3 ratio gives a height of 1080*3/4 = 810.
            int height = (int) (width * aspectRatio.y / (float) aspectRatio.x);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the preview stops; the camera stays open, so surfaceCreated can start it again on
        // the new surface.
        if (camera != null) {
            camera.stopPreview();
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onCameraIdle();
            }
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // No preview size was chosen, so frames are dropped rather than reported with unknown
        // dimensions.
        if (previewSize == null) {
            return;
        }
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onFrameAvailable(previewSize.width, previewSize.height, previewFormat, data);
        }
    }
}
