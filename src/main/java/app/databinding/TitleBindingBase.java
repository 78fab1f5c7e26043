/*
 * Base for the order failure notice: keeps the title, message and retry TextViews as public final
 * fields set by a subclass constructor, with no variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the order failure notice (layout_create_order_failed).
 */
public abstract class TitleBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final TextView retryText;

    protected TitleBindingBase(Object bindingComponent, View root, TextView titleText, TextView messageText, TextView retryText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.messageText = messageText;
        this.retryText = retryText;
    }
}
