package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of an empty list state: the button that starts the first action.
 */
public abstract class EmptyVideoHistoryBinding extends ViewDataBinding {
    public final TextView actionButton;

    protected EmptyVideoHistoryBinding(Object bindingComponent, View root, TextView actionButton) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }
}
