package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_maintanance_dialog: the screens use only its root.
 */
public abstract class FragmentMaintananceDialogBinding extends ViewDataBinding {
    protected FragmentMaintananceDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
