package app.banner;

import android.app.Activity;
import android.view.View;

import app.databinding.BaseWebBinding;
import app.loader.PageListener;
import app.web.WebInterface;
import com.priretec.chat.utility.UIHelper;

/**
 * The web page an activity entry opens over the current screen (BaseWebBinding: header, progress,
 * empty view and web view). The screen may listen to the page's steps (pageListener).
 */
public final class EncodeContext extends WebLoader<BaseWebBinding> {
    public PageListener pageListener;

    /**
     * The page has loaded (the loader reports position 1 when it is ready and when it finishes):
     * the progress goes away and the page shows, while the activity is still usable.
     */
    public void show(Activity activity, int position) {
        BaseWebBinding current = this.binding;
        if (current == null || !UIHelper.isValidActivity(activity)) {
            return;
        }
        current.progressBar.setVisibility(View.GONE);
        current.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void release() {
        super.release();
        BaseWebBinding current = this.binding;
        // Clearing container and binding makes a second release do nothing.
        if (current != null && this.container != null) {
            UIHelper.fixWebViewLeak(current.webView, null, new WebInterface[] {this.webInterface});
            this.container.removeView(current.getRoot());
            this.container = null;
            this.binding = null;
            this.host = null;
        }
    }
}
