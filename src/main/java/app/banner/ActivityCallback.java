/*
 * Relays a page loader's events for an EncodeContext onto the UI thread of its activity. Each
 * event is posted only while the activity is usable: UIHelper.isValidActivity decides for most,
 * and onError checks isFinishing and isDestroyed itself. Ready and finish both end in
 * owner.show(activity, 1), through SwitchRunnable and DelayedShowRunnable; onIdle instead runs on
 * the calling thread and goes straight to the owner's page listener.
 */
package app.banner;

import android.app.Activity;

import androidx.appcompat.widget.c1_2;

import com.priretec.chat.utility.UIHelper;

import app.databinding.BaseWebBinding;
import app.loader.LoadCallback;
import app.loader.PageListener;
import app.tasks.BindingTask;

public final class ActivityCallback implements LoadCallback {
    public final EncodeContext owner;
    public final BaseWebBinding binding;
    public final Activity activity;

    public ActivityCallback(EncodeContext encodeContext, Activity activity, BaseWebBinding baseWebBinding) {
        this.owner = encodeContext;
        this.activity = activity;
        this.binding = baseWebBinding;
    }

    @Override
    public void onStart() {
        Activity activity = this.activity;
        if (UIHelper.isValidActivity(activity)) {
            activity.runOnUiThread(new c1_2(this, 6));
        }
    }

    @Override
    public void onReady() {
        Activity activity = this.activity;
        if (UIHelper.isValidActivity(activity)) {
            // SwitchRunnable takes (payload, position, type, extra): type 0 with position 1 runs
            // owner.show(activity, 1).
            activity.runOnUiThread(new SwitchRunnable(this, 1, 0, activity));
        }
    }

    @Override // app.loader.LoadCallback
    public void onIdle() {
        // pageListener is read from the owner at call time and may be null, in which case the idle
        // event is ignored.
        PageListener pageListener = this.owner.pageListener;
        if (pageListener != null) {
            pageListener.onPageIdle();
        }
    }

    @Override
    public void onReset() {
        Activity activity = this.activity;
        if (UIHelper.isValidActivity(activity)) {
            activity.runOnUiThread(new androidx.activity.g_2(this.binding, 7));
        }
    }

    @Override
    public void onError(String str) {
        Activity activity = this.activity;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(new androidx.window.layout.q_2(9, str, activity));
        }
    }

    @Override
    public void onMessage(String str) {
        Activity activity = this.activity;
        if (UIHelper.isValidActivity(activity)) {
            // The message text travels with this callback and the page binding into the posted
            // task.
            activity.runOnUiThread(new BindingTask(2, this, str, this.binding));
        }
    }

    @Override
    public void onFinish() {
        Activity activity = this.activity;
        if (UIHelper.isValidActivity(activity)) {
            activity.runOnUiThread(new DelayedShowRunnable(this, activity));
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
