package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of free_message_empty_layout: the screens use only its root.
 */
public abstract class FreeMessageEmptyLayoutBinding extends ViewDataBinding {
    protected FreeMessageEmptyLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
