/*
 * Slides the choice panel down and then removes it from the input container. The input callback is
 * told about the dismissal once the animation ends.
 */
package chat.send;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ChoicePanelBinding;

import com.priretec.chat.module.chat.content.user.UserInputCallback;
import com.priretec.chat.utility.DensityUtils;

public final class DismissAnimator implements Dismisser {
    public final ChoicePanelBinding binding;
    public final ViewGroup container;
    public final InputCallback listener;

    public DismissAnimator(ChoicePanelBinding dismiss_button, ConstraintLayout input_container, UserInputCallback input_callback) {
        binding = dismiss_button;
        container = input_container;
        listener = input_callback;
    }

    /**
     * The local ViewPropertyAnimator named binding hides the field of the same name, so the
     * listener reaches the field through DismissAnimator.this.
     */
    public final void animateOut() {
        final ViewGroup parent = this.container;
        ViewPropertyAnimator binding = this.binding.panel.animate()
                .translationY(DensityUtils.dpToPx(200));
        AnimatorListenerAdapter l = new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removal errors are swallowed. Because the call is in finally, onDismissed still
                // runs even if removal throws, and listener must be a UserInputCallback for the
                // cast to succeed.
                try {
                    View confirmation = DismissAnimator.this.binding.getRoot();
                    parent.removeView(confirmation);
                } catch (Exception ignored) {
                } finally {
                    ((UserInputCallback) DismissAnimator.this.listener).onDismissed();
                }
            }

        };
        // The slide lasts 200 ms, and the listener fires after it ends.
        binding.setListener(l).setDuration(200).start();
    }
}
