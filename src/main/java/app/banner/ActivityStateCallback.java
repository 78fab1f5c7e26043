/*
 * Same relay of loader events as ActivityCallback, but for the page of a HomeLifecycleHandler:
 * each event is posted to the activity's UI thread, guarded by UIHelper.isValidActivity or, for
 * onError, by isFinishing and isDestroyed. It also carries the container and the AdRequest the
 * page was loaded with, which reach the task posted for onMessage.
 */
package app.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.priretec.chat.utility.UIHelper;

import app.ad.AdRequest;
import app.databinding.WebBinding;
import app.ui.callback.DispatchRunnable;
import app.loader.LoadCallback;

public final class ActivityStateCallback implements LoadCallback {
    /**
     * The request passed to HomeLifecycleHandler.load; read only when a message arrives.
     */
    public final AdRequest callback;
    public final ViewGroup container;
    public final WebBinding binding;
    public final HomeLifecycleHandler owner;
    public final Activity activity;

    /**
     * Built once per page in HomeLifecycleHandler.load, with the freshly inflated page binding.
     */
    public ActivityStateCallback(HomeLifecycleHandler homeLifecycleHandler, Activity activity, ViewGroup viewGroup, AdRequest adRequest, WebBinding webBinding) {
        this.owner = homeLifecycleHandler;
        this.activity = activity;
        this.container = viewGroup;
        this.callback = adRequest;
        this.binding = webBinding;
    }

    @Override
    public void onStart() {
        Activity activity = this.activity;
        if (UIHelper.isValidActivity(activity)) {
            activity.runOnUiThread(new androidx.appcompat.app.i_2(this, 5));
        }
    }

    @Override
    public void onReady() {
        Activity activity = this.activity;
        if (UIHelper.isValidActivity(activity)) {
            activity.runOnUiThread(new androidx.appcompat.app.v_2(5, this, activity));
        }
    }

    /**
     * Idle events need nothing here, whereas ActivityCallback tells its page listener.
     */
    @Override // app.loader.LoadCallback
    public void onIdle() {
    }

    @Override
    public void onReset() {
        Activity activity = this.activity;
        if (UIHelper.isValidActivity(activity)) {
            activity.runOnUiThread(new androidx.constraintlayout.motion.widget.u_2(11, activity, this.binding));
        }
    }

    @Override
    public void onError(String str) {
        Activity activity = this.activity;
        // The error text is posted whenever the activity is neither finishing nor destroyed,
        // without going through UIHelper.isValidActivity.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(new com.facebook.b_2(9, str, activity));
        }
    }

    @Override // app.loader.LoadCallback
    public void onMessage(String str) {
        Activity activity = this.activity;
        if (UIHelper.isValidActivity(activity)) {
            activity.runOnUiThread(new androidx.emoji2.text.g_2(5, this, this.container, this.callback));
        }
    }

    @Override
    public void onFinish() {
        Activity activity = this.activity;
        if (UIHelper.isValidActivity(activity)) {
            activity.runOnUiThread(new DispatchRunnable(2, this, activity));
        }
    }

    @Override
    public void onWarning(String str) {
        Activity activity = this.activity;
        if (UIHelper.isValidActivity(activity)) {
            activity.runOnUiThread(new androidx.appcompat.app.v_2(4, str, activity));
        }
    }
}
