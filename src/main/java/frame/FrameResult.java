package frame;

/**
 * What a processed camera frame was: its size, its image format and when it was taken.
 */
public final class FrameResult {
    public final int width;
    public final int height;
    public final int format;
    public final long timestamp;

    public FrameResult(int width, int height, int format, long timestamp) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.timestamp = timestamp;
    }
}
