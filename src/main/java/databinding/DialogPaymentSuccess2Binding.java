package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_payment_success2: the screens use only its root.
 */
public abstract class DialogPaymentSuccess2Binding extends ViewDataBinding {
    protected DialogPaymentSuccess2Binding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
