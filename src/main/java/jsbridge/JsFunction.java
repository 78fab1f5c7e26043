package jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Follows the loading of a bridged page and tells the listener whether the page came up or
 * failed. The listener is cleared when its screen goes away.
 */
public class JsFunction extends WebViewClient {
    public Listener listener;
    private boolean failed;

    /** Told of each page step instead of a listener, by an activity entry's page. */
    public Callback callback;

    public JsFunction(Listener listener) {
        this.listener = listener;
    }

    public JsFunction(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        failed = false;
        if (callback != null) {
            callback.onStart(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only the page itself counts; a missing image or script leaves the page up.
        if (!request.isForMainFrame()) {
            return;
        }
        failed = true;
        if (listener != null) {
            listener.onPageError(request.getUrl().getHost());
        }
        if (callback != null) {
            callback.onFailure(request.getUrl().getHost());
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!failed && listener != null) {
            listener.onPageFinished(url);
        }
        if (!failed && callback != null) {
            callback.onSuccess(url);
        }
    }

    public interface Callback {
        void onStart(String url);

        /** The page failed to load from the host named. */
        void onFailure(String errorHost);

        void onSuccess(String url);
    }

    public interface Listener {
        void onPageFinished(String url);

        void onPageError(String errorHost);
    }
}
