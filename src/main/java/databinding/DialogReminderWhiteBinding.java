package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_reminder_white: the screens use only its root.
 */
public abstract class DialogReminderWhiteBinding extends ViewDataBinding {
    protected DialogReminderWhiteBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
