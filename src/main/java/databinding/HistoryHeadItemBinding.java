package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of history_head_item: the screens use only its root.
 */
public abstract class HistoryHeadItemBinding extends ViewDataBinding {
    protected HistoryHeadItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
