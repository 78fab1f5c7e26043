package app.web;

/**
 * Told how far a web page has loaded: the progress bar's visibility and its value (0 to 100).
 */
public interface ProgressListener {
    void setVisibility(int visibility);

    void setProgress(int progress);
}
