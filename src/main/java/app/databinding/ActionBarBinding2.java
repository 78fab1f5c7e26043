/*
 * Abstract binding base that keeps a container, an icon view and a title view as final fields,
 * plus public, unguarded slots for an IceBreakItem model and a click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chat.icebreak.IceBreakItem;

public abstract class ActionBarBinding2 extends ViewDataBinding {
  public final LinearLayout container;

  public final ImageView iconView;

  public final TextView titleView;

  public IceBreakItem viewModel;

  public View.OnClickListener clickHandler;

  public ActionBarBinding2(Object _bindingComponent, View _root, LinearLayout container,
      TextView titleView, ImageView iconView) {
    // Passing 0 tells ViewDataBinding there are no observed local fields.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleView = titleView;
    this.iconView = iconView;
  }
}
