package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_learn_more: the screens use only its root.
 */
public abstract class DialogLearnMoreBinding extends ViewDataBinding {
    protected DialogLearnMoreBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
