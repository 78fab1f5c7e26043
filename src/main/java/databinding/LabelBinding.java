/*
 * Holds the three TextViews of match_remind_dialog as final fields, set once by a subclass
 * constructor that passes them in.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of match_remind_dialog: the terms text with its accept and decline buttons (TermsDialog).
 */
public abstract class LabelBinding extends ViewDataBinding {
    public final TextView negativeButton;
    public final TextView positiveButton;
    public final TextView termsText;

    /**
     * Passes 0 to the base class, so the binding observes no field, then stores the views as
     * given.
     */
    protected LabelBinding(Object bindingComponent, View root, TextView negativeButton, TextView positiveButton, TextView termsText) {
        super(bindingComponent, root, 0);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.termsText = termsText;
    }
}
