package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_permission_settings: the screens use only its root.
 */
public abstract class DialogPermissionSettingsBinding extends ViewDataBinding {
    protected DialogPermissionSettingsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
