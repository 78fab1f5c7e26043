/*
 * Abstract holder for a button and a text view, assigned once in the constructor from views a
 * subclass has mapped; zero observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the phone binding failure notice (layout_phone_bind_failed).
 */
public abstract class BaseButtonTextBinding extends ViewDataBinding {
    public final Button button;
    public final TextView textView;

    protected BaseButtonTextBinding(Object bindingComponent, View root, Button button, TextView textView) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.textView = textView;
    }
}
