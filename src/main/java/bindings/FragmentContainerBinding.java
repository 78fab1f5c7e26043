package bindings;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a page whose content is inflated into its container.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected FragmentContainerBinding(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
