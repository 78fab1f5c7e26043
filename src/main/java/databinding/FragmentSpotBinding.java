package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_spot: the screens use only its root.
 */
public abstract class FragmentSpotBinding extends ViewDataBinding {
    protected FragmentSpotBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
