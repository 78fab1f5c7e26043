/*
 * Abstract data binding that exposes a confirm button and two text views, plus a click listener
 * that subclasses set through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionDetailBinding extends ViewDataBinding {
  public final Button confirmButton;
  public final TextView nameText;
  public final TextView detailText;
  /**
   * Here the root view comes first and the binding component last, unlike the sibling bindings.
   * The 0 tells ViewDataBinding that no observable local fields are tracked.
   */
  public ActionDetailBinding(final View _root, final Button confirmButton,
      final TextView nameText, final TextView detailText, final Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.nameText = nameText;
    this.detailText = detailText;
  }
  public abstract void setClickListener(View.OnClickListener clickListener);
  public View.OnClickListener mClickListener;
}
