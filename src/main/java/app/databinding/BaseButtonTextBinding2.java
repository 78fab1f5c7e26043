/*
 * Holds a button and a text view fixed at construction; the class keeps no variables and registers
 * no observable fields with the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a title with a button.
 */
public abstract class BaseButtonTextBinding2 extends ViewDataBinding {
    public final Button button;
    public final TextView textView;

    protected BaseButtonTextBinding2(Object bindingComponent, View root, Button button, TextView textView) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.textView = textView;
    }
}
