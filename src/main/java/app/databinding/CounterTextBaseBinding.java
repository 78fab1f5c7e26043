/*
 * Abstract holder that stores two TextViews, a count and its label, as public final fields. The
 * concrete binding's constructor fills both once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a count and its label.
 */
public abstract class CounterTextBaseBinding extends ViewDataBinding {
    public final TextView countText;
    public final TextView labelText;

    protected CounterTextBaseBinding(Object bindingComponent, View root, TextView countText, TextView labelText) {
        super(bindingComponent, root, 0);
        this.countText = countText;
        this.labelText = labelText;
    }
}
