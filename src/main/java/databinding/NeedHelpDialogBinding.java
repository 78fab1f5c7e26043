/*
 * Holds the close and contact views of need_help_dialog as final fields supplied by a subclass
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of need_help_dialog.
 */
public abstract class NeedHelpDialogBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final TextView contactButton;

    /**
     * The 0 tells the base class that no observable field is watched.
     */
    protected NeedHelpDialogBinding(Object bindingComponent, View root, ImageView closeButton, TextView contactButton) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.contactButton = contactButton;
    }
}
