package progress;

/**
 * Told how many bytes of a file upload are sent so far, out of the total.
 */
public interface OnUploadProgressListener {
    void onUploadProgress(long uploaded, long total);
}
