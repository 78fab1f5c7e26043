package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_delete_account: the screens use only its root.
 */
public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
    protected FragmentDeleteAccountBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
