package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_verify: the screens use only its root.
 */
public abstract class DialogVerifyBinding extends ViewDataBinding {
    protected DialogVerifyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
