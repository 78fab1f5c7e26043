/*
 * Keeps the reminder dialog's title, message and label text views as public fields. The base
 * declares no variables, so the dialog code fills each text itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the match reminder dialog (match_remind_dialog).
 */
public abstract class LabelBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final TextView labelText;

    protected LabelBindingBase(Object bindingComponent, View root, TextView titleText, TextView messageText, TextView labelText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.messageText = messageText;
        this.labelText = labelText;
    }
}
