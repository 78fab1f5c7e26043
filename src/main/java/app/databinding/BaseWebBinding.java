/*
 * Abstract holder for eight views: a web view, a swipe-refresh layout, a progress bar, a header,
 * an empty view, a close image and two spacers. All are final and assigned once in the constructor
 * from views a subclass has mapped. No variables or observable fields are declared, so updating
 * these views is left to code that holds the binding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.priretec.chat.module.chat.header.ActivityViewHeader;
import com.priretec.chat.ui.widgets.EmptyView;

/**
 * Views of the activity web page (view_activity_page).
 */
public abstract class BaseWebBinding extends ViewDataBinding {
    public final Space bottomSpace;
    public final WebView webView;
    public final Space spacer;
    public final ActivityViewHeader header;
    public final ProgressBar progressBar;
    public final ImageView closeImage;
    public final EmptyView emptyView;
    public final SwipeRefreshLayout refreshLayout;

    protected BaseWebBinding(Object bindingComponent, View root, Space bottomSpace, WebView webView, Space spacer, ActivityViewHeader header, ProgressBar progressBar, ImageView closeImage, EmptyView emptyView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);
        this.bottomSpace = bottomSpace;
        this.webView = webView;
        this.spacer = spacer;
        this.header = header;
        this.progressBar = progressBar;
        this.closeImage = closeImage;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
    }
}
