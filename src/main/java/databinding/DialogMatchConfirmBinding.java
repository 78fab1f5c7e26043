package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_match_confirm: the screens use only its root.
 */
public abstract class DialogMatchConfirmBinding extends ViewDataBinding {
    protected DialogMatchConfirmBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
