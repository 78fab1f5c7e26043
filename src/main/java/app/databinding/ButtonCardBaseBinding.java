/*
 * Abstract holder for a button and two text views plus one click listener variable; the views are
 * fixed at construction, while the listener arrives through setClickListener, which a subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import android.view.View.OnClickListener;

/**
 * Views of a card with a title, a message and an action button.
 */
public abstract class ButtonCardBaseBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView titleText;
    public final TextView messageText;
    protected OnClickListener clickListener;

    /**
     * Declared abstract, so each concrete subclass decides how the listener reaches the views.
     */
    public abstract void setClickListener(OnClickListener clickListener);

    protected ButtonCardBaseBinding(Object bindingComponent, View root, Button actionButton, TextView titleText, TextView messageText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
