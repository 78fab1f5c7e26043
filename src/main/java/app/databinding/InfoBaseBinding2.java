package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of an inflated info dialog: title, message and action text.
 */
public abstract class InfoBaseBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final TextView actionText;

    protected InfoBaseBinding2(Object bindingComponent, View root, TextView titleText, TextView messageText, TextView actionText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }
}
