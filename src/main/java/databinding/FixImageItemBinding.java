package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fix_image_item: the screens use only its root.
 */
public abstract class FixImageItemBinding extends ViewDataBinding {
    protected FixImageItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
