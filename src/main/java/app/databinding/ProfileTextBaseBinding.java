/*
 * Keeps the label and the two buttons of the payment result dialog as final fields, filled by a
 * subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the payment result dialog (dialog_choose_payment_result).
 */
public abstract class ProfileTextBaseBinding extends ViewDataBinding {
    public final TextView negativeButton;
    public final TextView positiveButton;
    public final TextView label;

    protected ProfileTextBaseBinding(Object bindingComponent, View root, TextView negativeButton, TextView positiveButton, TextView label) {
        // No observable fields are tracked, so the base gets 0.
        super(bindingComponent, root, 0);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.label = label;
    }
}
