package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of exit_fill_user_dialog: the screens use only its root.
 */
public abstract class ExitFillUserDialogBinding extends ViewDataBinding {
    protected ExitFillUserDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
