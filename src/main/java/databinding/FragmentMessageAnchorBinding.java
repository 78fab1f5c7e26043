package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_message_anchor: the screens use only its root.
 */
public abstract class FragmentMessageAnchorBinding extends ViewDataBinding {
    protected FragmentMessageAnchorBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
