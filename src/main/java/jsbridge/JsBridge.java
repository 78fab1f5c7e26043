package jsbridge;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import app.web.ProgressListener;

/** Sets up a WebView for a page that talks to the app through JavaScript. */
public final class JsBridge {
    private JsBridge() {
    }

    /**
     * Turns JavaScript on and hands the page each bridge object under its name. The page's load
     * steps go to the handler; the progress, when a listener is given, goes to that listener.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public static void attach(WebView webView, Map<String, Object> bridges, ProgressListener progressListener, JsFunction handler) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        for (Map.Entry<String, Object> bridge : bridges.entrySet()) {
            webView.addJavascriptInterface(bridge.getValue(), bridge.getKey());
        }
        webView.setWebViewClient(handler);
        if (progressListener != null) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progressListener.setProgress(newProgress);
                    progressListener.setVisibility(newProgress < 100 ? android.view.View.VISIBLE : android.view.View.GONE);
                }
            });
        }
    }
}
