/*
 * Abstract base holding one TextView, set once at construction, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public TitleBinding2(Object _bindingComponent, View _root,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }
}
