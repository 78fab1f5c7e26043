package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_viewpager: the screens use only its root.
 */
public abstract class FragmentViewpagerBinding extends ViewDataBinding {
    protected FragmentViewpagerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
