/*
 * Handles the outcome of a JavaScript page call for the page hosted by HomeLifecycleHandler: on
 * failure the empty view shows no-network or load-failed depending on current connectivity, and on
 * success the session is marked ready and refreshed, the hidden page is brought to the front and
 * shown, and the show is reported.
 */
package app.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.EventReporter;
import app.databinding.WebBinding;
import app.presenter.Session;
import jsbridge.JsFunction;
import com.priretec.chat.utility.DensityUtils;

public final class PublishBannerCallback implements JsFunction.Callback {
    public final ViewGroup container;
    public final Activity activity;
    public final WebBinding binding;
    public final HomeLifecycleHandler owner;

    public PublishBannerCallback(HomeLifecycleHandler homeLifecycleHandler, ViewGroup viewGroup, WebBinding webBinding, Activity activity) {
        this.owner = homeLifecycleHandler;
        this.container = viewGroup;
        this.binding = webBinding;
        this.activity = activity;
    }

    @Override // app.web.JsFunction.Callback
    public void onStart(String str) {
    }

    @Override // app.web.JsFunction.Callback
    public void onFailure(String result) {
        boolean connected = DensityUtils.isNetworkAvailable(this.activity);
        WebBinding webBinding = this.binding;
        if (!connected) {
            webBinding.emptyView.showNoNetWork();
        } else {
            webBinding.emptyView.showLoadFail();
        }
    }

    @Override // app.web.JsFunction.Callback
    public void onSuccess(String str) {
        Session session = this.owner.presenter;
        // ready is set before Session.refresh runs, so the refresh already sees the page as ready.
        session.ready = true;
        Session.refresh(session);
        WebBinding webBinding = this.binding;
        View view = webBinding.getRoot();
        // Brought to the front first so the page is drawn above the container's other children
        // once made visible (0 is View.VISIBLE).
        this.container.bringChildToFront(view);
        webBinding.getRoot().setVisibility(0);
        EventReporter.sendEvent("event_activity_publish_show", EventReporter.buildBaseParams());
    }
}
