package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_logout_reminder: the screens use only its root.
 */
public abstract class DialogLogoutReminderBinding extends ViewDataBinding {
    protected DialogLogoutReminderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
