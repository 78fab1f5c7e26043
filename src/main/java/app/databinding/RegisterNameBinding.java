/*
 * Holds the avatar, clear, confirm and done buttons, name input and upload progress of the name
 * step as final fields, each set once from views a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the registration name step (activity_register_name).
 */
public abstract class RegisterNameBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final ImageView clearButton;
    public final TextView confirmButton;
    public final TextView doneButton;
    /**
     * The typed name lives in this EditText; the binding holds no variable for it.
     */
    public final EditText nameInput;
    /** Shown while the avatar uploads. */
    public final ProgressBar progressView;

    protected RegisterNameBinding(Object bindingComponent, View root, ImageView avatarView, ImageView clearButton, TextView confirmButton, TextView doneButton, EditText nameInput, ProgressBar progressView) {
        // Tracks no observable fields, since 0 is passed as the local field count.
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
        this.clearButton = clearButton;
        this.confirmButton = confirmButton;
        this.doneButton = doneButton;
        this.nameInput = nameInput;
        this.progressView = progressView;
    }
}
