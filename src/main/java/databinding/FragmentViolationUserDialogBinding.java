package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_violation_user_dialog: the screens use only its root.
 */
public abstract class FragmentViolationUserDialogBinding extends ViewDataBinding {
    protected FragmentViolationUserDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
