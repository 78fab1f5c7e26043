package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_permission_request: the screens use only its root.
 */
public abstract class DialogPermissionRequestBinding extends ViewDataBinding {
    protected DialogPermissionRequestBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
