package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_edit_reply_dialog: the screens use only its root.
 */
public abstract class FragmentEditReplyDialogBinding extends ViewDataBinding {
    protected FragmentEditReplyDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
