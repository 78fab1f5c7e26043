/*
 * Abstract binding base for a row with a container and two text views. It also holds a click
 * listener and an IceBreakItem view model in plain mutable fields, which have no setters in this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chat.icebreak.IceBreakItem;

public abstract class OptionRowBinding extends ViewDataBinding {
    public final LinearLayout container;
    public View.OnClickListener clickListener;
    public IceBreakItem viewModel;
    public final TextView subtitleText;
    public final TextView titleText;

    public OptionRowBinding(Object dataBindingComponent, View root, LinearLayout container, TextView titleText, TextView subtitleText) {

        // Reserves no slots for observed local fields.
        super(dataBindingComponent, root, 0);

        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
