package app.web;

import android.webkit.JavascriptInterface;

import app.loader.LoadCallback;

/**
 * The JS interface an activity web page is given: the page reports its loading steps, messages,
 * errors and warnings through it, and each goes on to the page's LoadCallback.
 */
public final class WebInterface {
    public final LoadCallback callback;

    public WebInterface(LoadCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void onStart() {
        callback.onStart();
    }

    @JavascriptInterface
    public void onReady() {
        callback.onReady();
    }

    @JavascriptInterface
    public void onIdle() {
        callback.onIdle();
    }

    @JavascriptInterface
    public void onReset() {
        callback.onReset();
    }

    @JavascriptInterface
    public void onError(String error) {
        callback.onError(error);
    }

    @JavascriptInterface
    public void onMessage(String message) {
        callback.onMessage(message);
    }

    @JavascriptInterface
    public void onFinish() {
        callback.onFinish();
    }

    @JavascriptInterface
    public void onWarning(String warning) {
        callback.onWarning(warning);
    }
}
