package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_video_chat_close: the screens use only its root.
 */
public abstract class DialogVideoChatCloseBinding extends ViewDataBinding {
    protected DialogVideoChatCloseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
