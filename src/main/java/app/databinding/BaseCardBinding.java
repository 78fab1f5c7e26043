/*
 * Abstract holder for two text views fixed at construction; it declares no variables and passes
 * zero observable fields to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a card with a title and a subtitle.
 */
public abstract class BaseCardBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    protected BaseCardBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
