package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_share: the screens use only its root.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
    protected DialogShareBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
