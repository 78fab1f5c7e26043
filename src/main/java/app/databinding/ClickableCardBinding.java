/*
 * Abstract binding for a card with an action button, a close image and a container layout.
 * Subclasses supply setClickListener, and mClickListener is the public slot for that listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableCardBinding extends ViewDataBinding {
  public final Button actionButton;
  public final ImageView closeImage;
  public final ConstraintLayout containerLayout;
  /**
   * Passing 0 tells ViewDataBinding that this binding observes no local fields.
   */
  public ClickableCardBinding(final Object _bindingComponent, final View _root,
      final Button actionButton, final ImageView closeImage,
      final ConstraintLayout containerLayout) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.closeImage = closeImage;
    this.containerLayout = containerLayout;
  }
  public abstract void setClickListener(View.OnClickListener clickListener);
  public View.OnClickListener mClickListener;
}
