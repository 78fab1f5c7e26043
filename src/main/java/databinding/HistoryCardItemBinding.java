package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of history_card_item: the screens use only its root.
 */
public abstract class HistoryCardItemBinding extends ViewDataBinding {
    protected HistoryCardItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
