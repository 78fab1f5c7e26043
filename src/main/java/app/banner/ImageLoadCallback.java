/*
 * Glide listener for the image of the first-show ingress card, reporting back to the loader that
 * built the card.
 */
package app.banner;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import android.graphics.drawable.Drawable;

import app.databinding.ClickableCardBinding;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final IngressBannerLoader holder;
    public final ClickableCardBinding binding;

    public ImageLoadCallback(IngressBannerLoader ingressBannerLoader, ClickableCardBinding clickableCardBinding) {
        this.holder = ingressBannerLoader;
        this.binding = clickableCardBinding;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ClickableCardBinding binding = this.binding;
        // On success a task built from the card binding is posted to the image view's queue;
        // returning false still lets Glide place the drawable into the target.
        binding.closeImage.post(new androidx.activity.b_2(binding, 8));
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // On failure the owning BannerPresenter's loading flag is cleared; returning false keeps
        // Glide's own failure handling.
        this.holder.holder.loading = false;
        return false;
    }
}
