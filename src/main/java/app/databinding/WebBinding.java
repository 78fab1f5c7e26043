package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.EmptyView;

/**
 * Views of webview_layout: a web page in its container, with a progress bar and an empty view.
 */
public abstract class WebBinding extends ViewDataBinding {
    public final EmptyView emptyView;
    public final ProgressBar progressBar;
    public final FrameLayout webContainer;
    public final WebView webView;

    protected WebBinding(Object bindingComponent, View root, EmptyView emptyView, ProgressBar progressBar,
            FrameLayout webContainer, WebView webView) {
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.webContainer = webContainer;
        this.webView = webView;
    }
}
