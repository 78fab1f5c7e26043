/*
 * Shows a gift's picture as a square overlay centred on the activity's content, fades it in and
 * later out, then removes it and tells the dismiss callback, about 3.6 seconds in all.
 */
package animation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.priretec.chat.module.api.protocol.nano.VCProto;

/**
 * Plays a sent gift over the whole screen: its picture fades in at the centre, stays for
 * SHOW_MILLIS, fades out, and then the dismiss callback is told.
 */
public final class GiftAnimation {
    public static final long SHOW_MILLIS = 3000L;
    private static final long FADE_MILLIS = 300L;

    public final Activity activity;
    public final VCProto.VPBProp prop;
    /**
     * Read only when the run ends, so it must be set before start for the early exit there.
     */
    public DismissCallback dismissCallback;

    public GiftAnimation(Activity activity, VCProto.VPBProp prop) {
        this.activity = activity;
        this.prop = prop;
    }

    public void setDismissCallback(DismissCallback callback) {
        this.dismissCallback = callback;
    }

    public void start() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // With no content view or a finishing activity, nothing is shown, but the callback still
        // fires so the caller moves on.
        if (content == null || activity.isFinishing()) {
            finish(null, null);
            return;
        }
        ImageView view = new ImageView(activity);
        // 200 dp in pixels; for example, density 2.75 gives 550.
        int size = (int) (200 * activity.getResources().getDisplayMetrics().density);
        content.addView(view, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        androidx.appcompat.app.z_2.V(view, TextUtils.isEmpty(prop.animateUrl) ? prop.iconUrl : prop.animateUrl);
        view.setAlpha(0F);
        // The fade-out starts in the fade-in's end action and waits SHOW_MILLIS at full opacity:
        // 300 + 3000 + 300 ms.
        view.animate().alpha(1F).setDuration(FADE_MILLIS).withEndAction(() ->
                view.animate().alpha(0F).setStartDelay(SHOW_MILLIS).setDuration(FADE_MILLIS)
                        .withEndAction(() -> finish(content, view)).start()).start();
    }

    private void finish(ViewGroup content, ImageView view) {
        if (content != null) {
            content.removeView(view);
        }
        if (dismissCallback != null) {
            dismissCallback.onPanelDismissed();
        }
    }
}
