package tips;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.priretec.chat.module.chat.content.user.FreeAccessTip;
import com.priretec.chat.utility.UIHelper;

import bindings.ToastFreeAccessBinding;

/**
 * Hides a tip over the chat once its time is up, by kind: 1 slides the free-access tip away and
 * empties its container (nothing happens once the activity is gone).
 */
public final class TipDismissTask implements Runnable {
    public final FreeAccessTip tip;
    public final Activity activity;
    public final ToastFreeAccessBinding binding;
    public final ViewGroup container;
    public final int kind;

    public TipDismissTask(FreeAccessTip tip, Activity activity, ToastFreeAccessBinding binding, ViewGroup container,
                          int kind) {
        this.tip = tip;
        this.activity = activity;
        this.binding = binding;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1 || !UIHelper.isValidActivity(activity)) {
            return;
        }
        tip.dismissCount++;
        View view = binding.getRoot();
        view.setTag(null);
        view.animate().translationY(-view.getHeight()).setDuration(200L).withEndAction(() -> {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }).start();
    }
}
