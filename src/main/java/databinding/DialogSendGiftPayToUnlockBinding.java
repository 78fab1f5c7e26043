package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_send_gift_pay_to_unlock: the screens use only its root.
 */
public abstract class DialogSendGiftPayToUnlockBinding extends ViewDataBinding {
    protected DialogSendGiftPayToUnlockBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
