package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of friend_content: the screens use only its root.
 */
public abstract class FriendContentBinding extends ViewDataBinding {
    protected FriendContentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
