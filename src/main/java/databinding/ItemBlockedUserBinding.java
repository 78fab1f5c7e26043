package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_blocked_user: the screens use only its root.
 */
public abstract class ItemBlockedUserBinding extends ViewDataBinding {
    protected ItemBlockedUserBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
