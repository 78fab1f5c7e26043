package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_image: the screens use only its root.
 */
public abstract class FragmentImageBinding extends ViewDataBinding {
    protected FragmentImageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
