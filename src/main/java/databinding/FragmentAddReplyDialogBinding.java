package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_add_reply_dialog: the screens use only its root.
 */
public abstract class FragmentAddReplyDialogBinding extends ViewDataBinding {
    protected FragmentAddReplyDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
