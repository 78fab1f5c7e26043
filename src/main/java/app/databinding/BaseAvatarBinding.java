/*
 * Abstract holder for a button layout and its text view, both fixed at construction from views a
 * subclass has mapped; no observable fields are registered with the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.animtebtn.BasicButtonLayout;

/**
 * Views of an avatar action button and its label.
 */
public abstract class BaseAvatarBinding extends ViewDataBinding {
    public final BasicButtonLayout button;
    public final TextView textView;

    protected BaseAvatarBinding(Object bindingComponent, View root, BasicButtonLayout button, TextView textView) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.textView = textView;
    }
}
