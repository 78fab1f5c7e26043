package detector;

/**
 * Looks at the frames of a camera preview. stop() ends the processing; no frame is taken after it.
 */
public interface FrameProcessor {
    void onPreviewFrame(byte[] data, android.hardware.Camera camera);

    void stop();
}
