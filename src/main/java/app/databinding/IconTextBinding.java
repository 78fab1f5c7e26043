/*
 * Abstract binding that holds an icon image and title and subtitle text views for subclasses. The
 * 0 passed up means no observable local fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  public final ImageView iconImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public IconTextBinding(final Object _bindingComponent, final View _root,
      final ImageView iconImage, final TextView titleText, final TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
