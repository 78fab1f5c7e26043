package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_messages: the screens use only its root.
 */
public abstract class FragmentMessagesBinding extends ViewDataBinding {
    protected FragmentMessagesBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
