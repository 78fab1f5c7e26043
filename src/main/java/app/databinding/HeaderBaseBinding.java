/*
 * Exposes the title, subtitle and action text views of a header bar as public fields set once in
 * the constructor. Nothing is bound from variables, so callers write the texts themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a header bar: title, subtitle and action text.
 */
public abstract class HeaderBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    protected HeaderBaseBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, TextView actionText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
