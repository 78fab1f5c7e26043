package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_all_history: the screens use only its root.
 */
public abstract class ItemAllHistoryBinding extends ViewDataBinding {
    protected ItemAllHistoryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
