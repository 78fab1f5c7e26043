/*
 * Abstract holder for a row's container LinearLayout, a separator view, and title and subtitle
 * TextViews, all fixed at construction. The constructor takes the separator before the container
 * and the title before the subtitle, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DividedRowBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final View separator;
    public final TextView subtitleText;
    public final TextView titleText;

    public DividedRowBinding(Object bindingComponent, View rootView, View separator, LinearLayout container, TextView titleText, TextView subtitleText) {
        super(bindingComponent, rootView, 0);
        this.separator = separator;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
