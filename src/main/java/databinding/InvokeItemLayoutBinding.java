package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of invoke_item_layout: the screens use only its root.
 */
public abstract class InvokeItemLayoutBinding extends ViewDataBinding {
    protected InvokeItemLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
