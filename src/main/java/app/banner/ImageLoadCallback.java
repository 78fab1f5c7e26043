package app.banner;

import android.graphics.drawable.Drawable;

import app.databinding.ClickableCardBinding;
import app.image.ImageTarget;
import app.loading.LoadError;

/**
 * Image target for the banner card's closeImage; failure clears the presenter's loading flag.
 */
public final class ImageLoadCallback implements ImageTarget<Drawable> {
    public final IngressBannerLoader holder;
    public final ClickableCardBinding binding;

    public ImageLoadCallback(IngressBannerLoader ingressBannerLoader, ClickableCardBinding clickableCardBinding) {
        this.holder = ingressBannerLoader;
        this.binding = clickableCardBinding;
    }

    @Override
    public void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        ClickableCardBinding binding = this.binding;
        // Posted to the view's message queue, so the work runs on the UI thread after the current
        // frame.
        binding.closeImage.post(new androidx.activity.b_2(binding, 8));
    }

    @Override
    public void onLoadFailed(LoadError glideException) {
        // Only the failure path resets the loading flag here.
        this.holder.holder.loading = false;
    }
}
