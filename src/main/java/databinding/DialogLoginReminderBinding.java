package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_login_reminder: the screens use only its root.
 */
public abstract class DialogLoginReminderBinding extends ViewDataBinding {
    protected DialogLoginReminderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
