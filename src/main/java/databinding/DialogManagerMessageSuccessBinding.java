package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_manager_message_success: the screens use only its root.
 */
public abstract class DialogManagerMessageSuccessBinding extends ViewDataBinding {
    protected DialogManagerMessageSuccessBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
