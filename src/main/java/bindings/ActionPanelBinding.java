package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the two-button match panel (match_exit_dialog).
 */
public abstract class ActionPanelBinding extends ViewDataBinding {
    public final TextView leftButton;
    public final TextView rightButton;

    protected ActionPanelBinding(Object bindingComponent, View root, TextView leftButton, TextView rightButton) {
        super(bindingComponent, root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
