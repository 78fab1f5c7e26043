package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of header_detail_friend: the screens use only its root.
 */
public abstract class HeaderDetailFriendBinding extends ViewDataBinding {
    protected HeaderDetailFriendBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
