package bindings;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_message_content.
 */
public abstract class FragmentMessageUserBinding extends ViewDataBinding {
    protected FragmentMessageUserBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
