package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_history: the screens use only its root.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
    protected FragmentHistoryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
