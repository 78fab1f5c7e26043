package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_rate_suggestion.
 */
public abstract class CounterBaseBinding extends ViewDataBinding {
    protected CounterBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
