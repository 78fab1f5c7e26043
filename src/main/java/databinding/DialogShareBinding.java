/*
 * Abstract base that holds the share and cancel TextViews of dialog_share as public final fields.
 * A subclass constructor fills these fields once, after it has located the two views.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_share: the share and cancel buttons.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView shareButton;

    protected DialogShareBinding(Object bindingComponent, View root, TextView cancelButton, TextView shareButton) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.shareButton = shareButton;
    }
}
