package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_payment_pending: the screens use only its root.
 */
public abstract class DialogPaymentPendingBinding extends ViewDataBinding {
    protected DialogPaymentPendingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
