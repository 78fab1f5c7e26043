/*
 * Base for a setting item that only exposes its title TextView, set once by a subclass
 * constructor, and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a setting item (item_setting_view).
 */
public abstract class TitleBaseBinding extends ViewDataBinding {
    public final TextView titleText;

    protected TitleBaseBinding(Object bindingComponent, View root, TextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }
}
