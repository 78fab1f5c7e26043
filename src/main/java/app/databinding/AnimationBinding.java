/*
 * Holds the single Lottie animation view of its layout as a final field, with no observed-field
 * slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public AnimationBinding(Object _bindingComponent, View _root,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
  }
}
