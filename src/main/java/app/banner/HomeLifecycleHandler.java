/*
 * Hosts one hidden web page inside a given container for the home screen and ties its life to
 * HomeActivity. load inflates the page, wires the JavaScript bridge (WebInterface with
 * ActivityStateCallback, progress to ProgressBarCallback, call results to PublishBannerCallback)
 * and starts loading; the page stays hidden until PublishBannerCallback or notifyState shows it.
 * Pause, resume and destroy of HomeActivity, seen through the application's lifecycle callbacks,
 * pause, resume and release the web view. release clears binding, container and host, after which
 * load may build a new page.
 */
package app.banner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;

import app.ad.AdRequest;
import app.ui.PageHelper;
import com.priretec.chat.R;
import jsbridge.JsBridge;
import jsbridge.JsFunction;

import app.databinding.WebBinding;
import app.presenter.Session;
import app.web.WebInterface;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.utility.UIHelper;

public final class HomeLifecycleHandler extends WebLoader<WebBinding> {
    /**
     * Shared with PublishBannerCallback, which marks it ready and refreshes it once the page's
     * call succeeds.
     */
    public final Session presenter;

    public HomeLifecycleHandler(Session session) {
        this.presenter = session;
    }

    /**
     * Loads the campaign's web page (url, with the app's parameters) into a hidden page in the
     * container; it comes up once loaded (PublishBannerCallback).
     */
    public void load(String url, ViewGroup container, AdRequest request) {
        Activity activity = UIHelper.getActivityFromView(container);
        // A page already held, or an activity that is no longer usable, makes load return at once,
        // so repeated calls never stack pages.
        if (this.binding != null || !UIHelper.isValidActivity(activity)) {
            return;
        }
        // Inflated without attaching (last argument false); it joins the container below only
        // after being hidden.
        WebBinding page = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.webview_layout, container, false);
        this.binding = page;
        this.container = container;
        this.host = activity;
        this.webInterface = new WebInterface(new ActivityStateCallback(this, activity, container, request, page));
        // The page's scripts reach the WebInterface under the name jsInteractive.
        JsBridge.attach(page.webView, Collections.singletonMap("jsInteractive", this.webInterface),
                new ProgressBarCallback(page), new JsFunction(new PublishBannerCallback(this, container, page, activity)));
        page.getRoot().setVisibility(View.GONE);
        container.addView(page.getRoot());
        // Registered on the application, so callbacks arrive for every activity; the overrides
        // below filter for HomeActivity.
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        try {
            load(page.webView, PageHelper.buildUrl(url));
        } catch (Exception e) {
            // If building the URL or loading fails, the hidden page keeps its empty view in the
            // load-failed state.
            page.emptyView.showLoadFail();
        }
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
        // The superclass release runs first; the cleanup below only happens while both a page and
        // a container are held, so a second call skips it.
        super.release();
        ViewDataBinding binding = this.binding;
        if (binding != null && this.container != null) {
            WebBinding webBinding = (WebBinding) binding;
            WebInterface[] webInterfaces = {this.webInterface};
            // The web view goes to UIHelper.fixWebViewLeak with its container and the bridge
            // interface before the page root leaves the container.
            UIHelper.fixWebViewLeak(webBinding.webView, webBinding.webContainer, webInterfaces);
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
        // state does not change the outcome: either value hides the progress bar and shows the
        // page.
        webBinding.progressBar.setVisibility(View.GONE);
        webBinding.getRoot().setVisibility(View.VISIBLE);
    }
}
