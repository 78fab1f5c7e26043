/*
 * Holds a button, an icon and two text views for a layout binding. Subclasses pass in the views,
 * and the base is created with zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding3 extends ViewDataBinding {
  public final Button button;

  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public ButtonRowBinding3(View _root, Button button, ImageView icon, TextView title,
      TextView subtitle, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }
}
