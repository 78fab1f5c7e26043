/*
 * Once the fade-in ends, removes every listener from that animator and starts the entry view's
 * breathing light.
 */
package app.banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.databinding.ChatEntryBinding;

public final class BreathingAnimatorListener extends AnimatorListenerAdapter {
    public final ChatEntryBinding binding;

    public BreathingAnimatorListener(ChatEntryBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        animation.removeAllListeners();
        binding.mChatEntry.startBreathingLight();
    }
}
