package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_match_card: the screens use only its root.
 */
public abstract class DialogMatchCardBinding extends ViewDataBinding {
    protected DialogMatchCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
