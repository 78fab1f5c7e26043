/*
 * Exposes the confirmButton of dialog_payment_success as a public final field, assigned once by
 * the constructor.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_payment_success.
 */
public abstract class DialogPaymentSuccessBinding extends ViewDataBinding {
    public final Button confirmButton;

    protected DialogPaymentSuccessBinding(Object bindingComponent, View root, Button confirmButton) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
    }
}
