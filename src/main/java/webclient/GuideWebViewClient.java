package webclient;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.priretec.chat.module.guide.GuideFilterActivity;

/**
 * Page client of the guide: a loaded page stops the 20 s load timeout (message 10030), and a
 * failed main page sends message 10040, which takes the user home.
 */
public final class GuideWebViewClient extends WebViewClient {
    public final GuideFilterActivity activity;

    public GuideWebViewClient(GuideFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.messageHandler != null) {
            activity.messageHandler.removeMessages(10030);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Failed images or scripts of a loaded page leave the guide open.
        if (request.isForMainFrame() && activity.messageHandler != null) {
            activity.messageHandler.removeMessages(10030);
            activity.messageHandler.sendEmptyMessage(10040);
        }
    }
}
