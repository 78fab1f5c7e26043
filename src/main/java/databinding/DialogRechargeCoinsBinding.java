package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_recharge_coins: the screens use only its root.
 */
public abstract class DialogRechargeCoinsBinding extends ViewDataBinding {
    protected DialogRechargeCoinsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
