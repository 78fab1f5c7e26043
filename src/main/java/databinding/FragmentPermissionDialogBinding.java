package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_permission_dialog: the screens use only its root.
 */
public abstract class FragmentPermissionDialogBinding extends ViewDataBinding {
    protected FragmentPermissionDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
