/*
 * Abstract holder for a button and two text views, assigned once in the constructor; it declares
 * no variables and registers no observable fields with the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the phone binding warning (layout_phone_bind_warning).
 */
public abstract class ButtonBindingBase extends ViewDataBinding {
    public final Button button;
    public final TextView messageText;
    public final TextView titleText;

    protected ButtonBindingBase(Object bindingComponent, View root, Button button, TextView messageText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
