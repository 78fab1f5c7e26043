package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_retry: the screens use only its root.
 */
public abstract class DialogRetryBinding extends ViewDataBinding {
    protected DialogRetryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
