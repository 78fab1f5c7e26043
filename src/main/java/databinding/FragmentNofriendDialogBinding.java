package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_nofriend_dialog: the screens use only its root.
 */
public abstract class FragmentNofriendDialogBinding extends ViewDataBinding {
    protected FragmentNofriendDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
