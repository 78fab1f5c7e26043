package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of header_request_friend: the screens use only its root.
 */
public abstract class HeaderRequestFriendBinding extends ViewDataBinding {
    protected HeaderRequestFriendBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
