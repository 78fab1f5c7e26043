package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_report: the screens use only its root.
 */
public abstract class DialogReportBinding extends ViewDataBinding {
    protected DialogReportBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
