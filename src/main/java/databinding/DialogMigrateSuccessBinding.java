package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_migrate_success: the screens use only its root.
 */
public abstract class DialogMigrateSuccessBinding extends ViewDataBinding {
    protected DialogMigrateSuccessBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
