/*
 * Exposes the failed and sent icons and the loading bar as final fields set once from views a
 * subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a message send state (view_send_state).
 */
public abstract class ProgressBindingBase extends ViewDataBinding {
    public final ImageView failedIcon;
    public final ImageView sentIcon;
    /**
     * ContentLoadingProgressBar adds a show delay and a minimum shown time to its show and hide
     * calls.
     */
    public final ContentLoadingProgressBar progressBar;

    protected ProgressBindingBase(Object bindingComponent, View root, ImageView failedIcon, ImageView sentIcon, ContentLoadingProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.failedIcon = failedIcon;
        this.sentIcon = sentIcon;
        this.progressBar = progressBar;
    }
}
