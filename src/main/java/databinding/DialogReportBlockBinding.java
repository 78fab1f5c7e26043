package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_report_block: the screens use only its root.
 */
public abstract class DialogReportBlockBinding extends ViewDataBinding {
    protected DialogReportBlockBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
