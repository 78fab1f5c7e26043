package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_goddess_tip: the screens use only its root.
 */
public abstract class DialogGoddessTipBinding extends ViewDataBinding {
    protected DialogGoddessTipBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
