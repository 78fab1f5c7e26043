package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_progress: the screens use only its root.
 */
public abstract class DialogProgressBinding extends ViewDataBinding {
    protected DialogProgressBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
