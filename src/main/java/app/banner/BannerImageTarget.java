/*
 * Glide listener for the banner image. When the image loads, it fades the entry view in and then
 * starts its breathing light. When the load fails, it clears the presenter's loading flag.
 */
package app.banner;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.databinding.ChatEntryBinding;

public final class BannerImageTarget implements RequestListener<Drawable> {
    public final BannerPresenter holder;
    public final ChatEntryBinding binding;

    public BannerImageTarget(BannerPresenter holder, ChatEntryBinding binding) {
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ChatEntryBinding binding = this.binding;
        // Posting to the entry view defers the fade-in to that view's message queue instead of
        // running it inside Glide's callback.
        binding.mChatEntry.post(() -> onBannerImageSuccess(binding));
        // Returning false lets Glide continue and set the drawable on the target view itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException loadError, Object model, Target<Drawable> target, boolean isFirstResource) {
        // With loading false, the presenter's show and hide return early and leave the entry's
        // visibility untouched.
        holder.loading = false;
        return false;
    }

    private void onBannerImageSuccess(ChatEntryBinding binding) {
        // fade the entry in, then let it start its breathing light
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.mChatEntry, View.ALPHA, 0f, 1f);
        animator.addListener(new BreathingAnimatorListener(binding));
        animator.start();
    }
}
