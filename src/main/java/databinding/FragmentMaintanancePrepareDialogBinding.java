package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_maintanance_prepare_dialog: the screens use only its root.
 */
public abstract class FragmentMaintanancePrepareDialogBinding extends ViewDataBinding {
    protected FragmentMaintanancePrepareDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
