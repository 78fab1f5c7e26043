/*
 * Holds one action button and three text views of a layout as final fields, each set once by the
 * constructor. The 0 passed to super means this binding observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
   public final Button actionButton;
   public final TextView detailText;
   public final TextView subtitleText;
   public final TextView titleText;

   /**
    * Parameters put titleText before subtitleText and detailText, unlike the field order, so
    * same-typed text arguments must be passed in this order.
    */
   public ActionBarBinding(Object component, View root, Button actionButton, TextView titleText, TextView subtitleText, TextView detailText) {
      super(component, root, 0);
      this.actionButton = actionButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.detailText = detailText;
   }
}
