package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_pay_error: the screens use only its root.
 */
public abstract class DialogPayErrorBinding extends ViewDataBinding {
    protected DialogPayErrorBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
