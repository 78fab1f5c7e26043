/*
 * Wraps a single animation view in a final field, assigned once by the constructor, with 0
 * observable local fields passed to super.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedBinding extends ViewDataBinding {
   public final LottieAnimationView animationView;

   public AnimatedBinding(Object component, View root, LottieAnimationView animationView) {
      super(component, root, 0);
      this.animationView = animationView;
   }
}
