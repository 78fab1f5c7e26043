package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_permission_settings_dialog: the screens use only its root.
 */
public abstract class FragmentPermissionSettingsDialogBinding extends ViewDataBinding {
    protected FragmentPermissionSettingsDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
