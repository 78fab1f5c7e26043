package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_icon_bottom: the screens use only its root.
 */
public abstract class DialogIconBottomBinding extends ViewDataBinding {
    protected DialogIconBottomBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
