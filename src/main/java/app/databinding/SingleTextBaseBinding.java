/*
 * Base binding that only exposes one TextView, set once by the subclass constructor; the 0 passed
 * up means no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a single text.
 */
public abstract class SingleTextBaseBinding extends ViewDataBinding {
    public final TextView textView;

    protected SingleTextBaseBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
