package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_unlock_message: the screens use only its root.
 */
public abstract class FragmentUnlockMessageBinding extends ViewDataBinding {
    protected FragmentUnlockMessageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
