package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_friend_list: the screens use only its root.
 */
public abstract class FragmentFriendListBinding extends ViewDataBinding {
    protected FragmentFriendListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
