/*
 * Abstract base holding a FrameLayout and a TextView, which subclasses fill once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final TextView titleText;

  public FrameTextBinding(View _root, FrameLayout frameLayout, TextView titleText,
      Object _bindingComponent) {
    // The constructor takes the root first and the component last, but passes the component, the
    // root and zero observed fields to the parent.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.titleText = titleText;
  }
}
