/*
 * Holds the views of an animated header layout as public final fields: two LinearLayouts, a Lottie
 * animation view, a FrameLayout and a title. The constructor only copies its arguments, and the
 * superclass gets no observed-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedHeaderBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final LottieAnimationView animationView;

  public final FrameLayout frame;

  public final TextView title;

  public final LinearLayout footer;

  public AnimatedHeaderBinding(Object _bindingComponent, View _root,
      LinearLayout container, LottieAnimationView animationView, FrameLayout frame, TextView title,
      LinearLayout footer) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.animationView = animationView;
    this.frame = frame;
    this.title = title;
    this.footer = footer;
  }
}
