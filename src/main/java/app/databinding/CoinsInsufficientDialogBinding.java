package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog shown when the coins do not cover a call: its close and pay buttons.
 */
public abstract class CoinsInsufficientDialogBinding extends ViewDataBinding {
    public final View closeButton;
    public final View payButton;

    protected CoinsInsufficientDialogBinding(Object bindingComponent, View root, View closeButton, View payButton) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.payButton = payButton;
    }
}
