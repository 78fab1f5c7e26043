/*
 * Abstract holder for a text view, an image view and a button, each assigned once in the
 * constructor; it registers no observable fields and declares no variables, leaving binding logic
 * to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the friendship content (label, icon and button).
 */
public abstract class BaseButtonBinding extends ViewDataBinding {
    public final TextView label;
    public final ImageView icon;
    public final Button button;

    protected BaseButtonBinding(Object bindingComponent, View root, TextView label, ImageView icon, Button button) {
        super(bindingComponent, root, 0);
        this.label = label;
        this.icon = icon;
        this.button = button;
    }
}
