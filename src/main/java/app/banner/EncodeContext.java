package app.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.Collections;

import app.ad.AdRequest;
import app.databinding.BaseWebBinding;
import app.loader.PageListener;
import app.ui.ActivityItem;
import app.ui.PageHelper;
import app.ui.SharedState;
import app.web.WebInterface;
import com.priretec.chat.R;
import com.priretec.chat.utility.UIHelper;
import jsbridge.JsBridge;
import jsbridge.JsFunction;
import promo.AdItem;

/**
 * The web page an activity entry opens over the current screen (BaseWebBinding: header, progress,
 * empty view and web view). The screen may listen to the page's steps (pageListener).
 */
public final class EncodeContext extends WebLoader<BaseWebBinding> {
    public PageListener pageListener;
    /** The screen told while the page shows. */
    public AdRequest request;

    /** The entry (the ad's id, where it came from) shows in root: its page opens there. */
    public void show(String id, ViewGroup root, String from) {
        this.container = root;
    }

    /**
     * The entry was clicked: the link page of the campaign's ad with this id opens over the
     * container, with the app's parameters (PageHelper.buildUrl), and the screen is told it shows.
     */
    public void send(String id, ViewGroup container, String from, AdRequest request) {
        ActivityItem campaign = SharedState.activityItem;
        AdItem ad = campaign == null ? null : campaign.ad;
        Activity activity = UIHelper.getActivityFromView(container);
        if (this.binding != null || ad == null || !TextUtils.equals(ad.getContent().id, id)
                || TextUtils.isEmpty(ad.getLinkInfo().url) || !UIHelper.isValidActivity(activity)) {
            return;
        }
        BaseWebBinding page = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_activity_page, container, false);
        this.binding = page;
        this.container = container;
        this.request = request;
        this.host = activity;
        this.webInterface = new WebInterface(new ActivityCallback(this, activity, page));
        JsBridge.attach(page.webView, Collections.singletonMap("jsInteractive", this.webInterface),
                new LoadingViewCallback(page), new JsFunction(new EmptyViewCallback(this, page)));
        page.closeImage.setOnClickListener(v -> close());
        container.addView(page.getRoot());
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        try {
            String url = PageHelper.buildUrl(ad.getLinkInfo().url);
            // Retry on a failed load hides the failure and loads the page again
            page.emptyView.setListener(new ActionClickListener(0, this, url));
            load(page.webView, url);
        } catch (Exception e) {
            page.emptyView.showLoadFail();
        }
        if (request != null) {
            request.onShow();
        }
    }

    /** The page closes, and the screen is told. */
    public void close() {
        AdRequest shown = this.request;
        this.request = null;
        release();
        if (shown != null) {
            shown.onDismiss();
        }
    }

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
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        if (activity == this.host) {
            close();
        }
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
