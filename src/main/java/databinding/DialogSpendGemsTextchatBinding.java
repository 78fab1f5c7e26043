package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_spend_gems_textchat: the screens use only its root.
 */
public abstract class DialogSpendGemsTextchatBinding extends ViewDataBinding {
    protected DialogSpendGemsTextchatBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
