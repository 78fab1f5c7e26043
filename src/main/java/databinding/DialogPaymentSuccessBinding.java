package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_payment_success: the screens use only its root.
 */
public abstract class DialogPaymentSuccessBinding extends ViewDataBinding {
    protected DialogPaymentSuccessBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
