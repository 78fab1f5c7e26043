package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_live_recharge: the screens use only its root.
 */
public abstract class DialogLiveRechargeBinding extends ViewDataBinding {
    protected DialogLiveRechargeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
