/*
 * Runnable that sets mirroring of the local preview from CallBlurManager's current camera.
 * Mirroring is on for a front-facing camera (facing 1) and also when camera info is missing or
 * cameraId is out of range. The result goes to the local renderer and to the mirror state, each
 * only when present; exceptions are printed.
 */
package app.videocall;

import android.hardware.Camera;

import org.webrtc.SurfaceViewRenderer;

import call.CallBlurManager;
import call.CameraMirrorState;

public final class CameraMirrorTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try {
            CallBlurManager callBlurManager = CallBlurManager.instance;
            Camera.CameraInfo[] cameraInfoArr = callBlurManager.cameraInfos;
            boolean z = true;
            if (cameraInfoArr != null) {
                int i = callBlurManager.cameraId;
                // Example: with two cameras, ids 0 and 1 are valid, and id 2 leaves mirroring on.
                boolean z2 = i >= 0 && i <= cameraInfoArr.length - 1;
                if (z2 && cameraInfoArr[i].facing != 1) {
                    z = false;
                }
            }
            SurfaceViewRenderer surfaceViewRenderer = callBlurManager.localRenderer;
            if (surfaceViewRenderer != null) {
                surfaceViewRenderer.setMirror(z);
            }
            CameraMirrorState cameraMirrorState = callBlurManager.mirrorState;
            if (cameraMirrorState != null) {
                cameraMirrorState.mirrored = z;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
