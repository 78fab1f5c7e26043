package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a choice panel of the chat input: DismissAnimator slides its panel out before the
 * root is removed.
 */
public abstract class ChoicePanelBinding extends ViewDataBinding {
    public final View panel;

    protected ChoicePanelBinding(Object bindingComponent, View root, View panel) {
        super(bindingComponent, root, 0);
        this.panel = panel;
    }
}
