/*
 * Abstract holder for four views, a plain View, a message text, a button and a label, each final
 * and set once in the constructor from a subclass's mapped views, with no observable fields
 * registered.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the connection conflict dialog (dialog_connection_conflict).
 */
public abstract class ButtonBaseBinding2 extends ViewDataBinding {
    public final View divider;
    public final TextView messageText;
    public final Button button;
    public final TextView label;

    protected ButtonBaseBinding2(Object bindingComponent, View root, View divider, TextView messageText, Button button, TextView label) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.messageText = messageText;
        this.button = button;
        this.label = label;
    }
}
