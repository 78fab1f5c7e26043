package app.banner;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.WebBinding;
import app.presenter.Session;
import app.web.WebInterface;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.utility.UIHelper;

/**
 * Web loader tied to HomeActivity. Lifecycle events from other activities are ignored.
 */
public final class HomeLifecycleHandler extends WebLoader<WebBinding> {
    public final Session presenter;

    public HomeLifecycleHandler(Session session) {
        this.presenter = session;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof HomeActivity) {
            release();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity instanceof HomeActivity) {
            ((WebBinding) this.binding).webView.onPause();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof HomeActivity) {
            ((WebBinding) this.binding).webView.onResume();
        }
    }

    @Override
    public final void release() {
        // The base release runs first, on every call.
        super.release();
        ViewDataBinding binding = this.binding;
        // Clearing container and binding makes later calls skip this block, so a second release
        // has no effect.
        if (binding != null && this.container != null) {
            WebBinding webBinding = (WebBinding) binding;
            WebInterface[] webInterfaces = {this.webInterface};
            UIHelper.fixWebViewLeak(webBinding.webView, webBinding.webContainer, webInterfaces);
            // The root view is removed while container is still set, then the references are
            // dropped.
            this.container.removeView(((WebBinding) this.binding).getRoot());
            this.container = null;
            this.binding = null;
            this.host = null;
        }
    }

    /**
     * The page is ready (state 0) or has finished loading (state 1): the progress goes away and
     * the page shows, while the home page is still usable.
     */
    public void notifyState(Activity activity, int state) {
        WebBinding webBinding = (WebBinding) this.binding;
        if (webBinding == null || !UIHelper.isValidActivity(activity)) {
            return;
        }
        webBinding.progressBar.setVisibility(View.GONE);
        webBinding.getRoot().setVisibility(View.VISIBLE);
    }
}
