package app.loader;

/**
 * Steps of loading an activity web page, reported by the page loader. The string arguments carry
 * the page's message, error or warning text.
 */
public interface LoadCallback {
    void onStart();

    void onReady();

    void onIdle();

    void onReset();

    void onError(String error);

    void onMessage(String message);

    void onFinish();

    void onWarning(String warning);
}
