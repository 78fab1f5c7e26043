package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a leading element, a divider and a label for a layout binding. There are three
 * constructors. Only the first lets the caller set the observed-field count, and the other two
 * pass 0. The second takes the label before the leading view, while the third takes the ImageView
 * leading view first.
 */
public abstract class OverlayBinding2 extends ViewDataBinding {
  /**
   * Declared as Object, so it can hold an ImageView, a plain View, or whatever the first
   * constructor is given.
   */
  public final Object leading;

  public final View divider;

  public final TextView label;

  public OverlayBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Object leading, View divider, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leading = leading;
    this.divider = divider;
    this.label = label;
  }

  public OverlayBinding2(Object _bindingComponent, View _root, TextView label, View leading,
      View divider) {
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.leading = leading;
    this.divider = divider;
  }

  public OverlayBinding2(Object _bindingComponent, View _root, ImageView leading, TextView label,
      View divider) {
    super(_bindingComponent, _root, 0);
    this.leading = leading;
    this.label = label;
    this.divider = divider;
  }
}
