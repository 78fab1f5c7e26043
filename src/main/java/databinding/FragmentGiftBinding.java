package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_gift: the screens use only its root.
 */
public abstract class FragmentGiftBinding extends ViewDataBinding {
    protected FragmentGiftBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
