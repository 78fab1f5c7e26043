package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the header shown when a call is denied: one line of text.
 */
public abstract class LinearTextBaseBinding extends ViewDataBinding {
    public final TextView textView;

    protected LinearTextBaseBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
