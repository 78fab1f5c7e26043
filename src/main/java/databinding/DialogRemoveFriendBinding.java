package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_remove_friend: the screens use only its root.
 */
public abstract class DialogRemoveFriendBinding extends ViewDataBinding {
    protected DialogRemoveFriendBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
