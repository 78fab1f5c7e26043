package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of inapp_include: the screens use only its root.
 */
public abstract class InappIncludeBinding extends ViewDataBinding {
    protected InappIncludeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
