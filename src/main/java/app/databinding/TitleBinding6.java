/*
 * Abstract binding that holds a single title text view for subclasses and declares no observable
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding6 extends ViewDataBinding {
  public final TextView titleText;
  public TitleBinding6(final Object _bindingComponent, final View _root,
      final TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }
}
