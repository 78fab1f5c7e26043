package app.banner;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.web.WebInterface;

/**
 * A web page of an activity entry shown inside a container of the current screen: the page's
 * binding, the container it was added to, the JS interface the page talks to and the activity
 * that hosts it. Registered with the application, it follows its host's lifecycle (subclasses
 * react to the callbacks they need); release() unregisters it.
 */
public abstract class WebLoader<B extends ViewDataBinding> implements Application.ActivityLifecycleCallbacks {
    public B binding;
    public ViewGroup container;
    public WebInterface webInterface;
    public Activity host;

    /** Loads url into the page's web view; a failure is thrown to the caller. */
    public static void load(WebView webView, String url) {
        webView.loadUrl(url);
    }

    /** True while the page is on screen. */
    public boolean isVisible() {
        B current = this.binding;
        return current != null && current.getRoot().getVisibility() == View.VISIBLE;
    }

    /** Stops following the host's lifecycle; subclasses then let the page go. */
    public void release() {
        Activity activity = this.host;
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
