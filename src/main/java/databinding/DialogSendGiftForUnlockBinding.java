package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_send_gift_for_unlock: the screens use only its root.
 */
public abstract class DialogSendGiftForUnlockBinding extends ViewDataBinding {
    protected DialogSendGiftForUnlockBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
