/*
 * Abstract holder for two TextViews, laterButton and okButton, that a concrete binding finds and
 * passes in. Both stay fixed once set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_rate_suggestion.
 */
public abstract class CounterBaseBinding extends ViewDataBinding {
    public final TextView laterButton;
    public final TextView okButton;

    protected CounterBaseBinding(Object bindingComponent, View root, TextView laterButton, TextView okButton) {
        super(bindingComponent, root, 0);
        this.laterButton = laterButton;
        this.okButton = okButton;
    }
}
