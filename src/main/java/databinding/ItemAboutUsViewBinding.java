package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_about_us_view: the screens use only its root.
 */
public abstract class ItemAboutUsViewBinding extends ViewDataBinding {
    protected ItemAboutUsViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
