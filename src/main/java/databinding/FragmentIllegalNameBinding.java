package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_illegal_name: the screens use only its root.
 */
public abstract class FragmentIllegalNameBinding extends ViewDataBinding {
    protected FragmentIllegalNameBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
