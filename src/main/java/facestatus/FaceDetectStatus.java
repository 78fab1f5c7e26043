package facestatus;

/**
 * State of the local face detection in the current call: null before any detection, then
 * DETECTING, FOUND or LOST. FaceDetector keeps it.
 */
public final class FaceDetectStatus {
    public static final int DETECTING = 1;
    public static final int FOUND = 2;
    public static final int LOST = 3;

    private static volatile Integer status;

    private FaceDetectStatus() {
    }

    public static Integer getStatus() {
        return status;
    }

    public static void setStatus(Integer value) {
        status = value;
    }
}
