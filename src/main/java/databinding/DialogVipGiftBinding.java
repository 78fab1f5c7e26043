package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_vip_gift: the screens use only its root.
 */
public abstract class DialogVipGiftBinding extends ViewDataBinding {
    protected DialogVipGiftBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
