package frame;

import android.graphics.Bitmap;

import face.FaceInfo;

import java.util.List;

/**
 * Told about the camera frames a frame processor looked at: a frame with the faces found in it,
 * or a failure of the camera or the processing.
 */
public interface FrameListener {
    void onFrameResult(Bitmap frame, List<FaceInfo> faceInfo, FrameResult result);

    void onCameraError(int errorCode, Throwable exception);
}
