package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_reminder: the screens use only its root.
 */
public abstract class DialogReminderBinding extends ViewDataBinding {
    protected DialogReminderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
