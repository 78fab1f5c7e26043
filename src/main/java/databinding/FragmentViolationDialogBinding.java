package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_violation_dialog: the screens use only its root.
 */
public abstract class FragmentViolationDialogBinding extends ViewDataBinding {
    protected FragmentViolationDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
