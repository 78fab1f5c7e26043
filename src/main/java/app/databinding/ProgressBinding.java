package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * A list item with a progress bar, reset when its holder is recycled.
 */
public abstract class ProgressBinding extends ViewDataBinding {
    public final ProgressBar progressView;

    protected ProgressBinding(Object bindingComponent, View root, ProgressBar progressView) {
        super(bindingComponent, root, 0);
        this.progressView = progressView;
    }
}
