package app.banner;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.cache.LoadError;
import app.databinding.ChatEntryBinding;
import app.image.ImageTarget;

public final class BannerImageTarget implements ImageTarget<Drawable> {
    public final BannerPresenter holder;
    public final ChatEntryBinding binding;

    public BannerImageTarget(BannerPresenter holder, ChatEntryBinding binding) {
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public void onSuccess(Drawable drawable) {
        ChatEntryBinding binding = this.binding;
        // The fade is posted to the entry view's queue, so it runs on the UI thread whichever
        // thread reports success.
        binding.mChatEntry.post(() -> onBannerImageSuccess(binding));
    }

    @Override
    public void onError(LoadError loadError) {
        // Clearing loading makes show() and hide() no-ops after a failed image load.
        holder.loading = false;
    }

    private void onBannerImageSuccess(ChatEntryBinding binding) {
        // fade the entry in, then let it start its breathing light
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.mChatEntry, View.ALPHA, 0f, 1f);
        animator.addListener(new BreathingAnimatorListener(binding));
        animator.start();
    }
}
