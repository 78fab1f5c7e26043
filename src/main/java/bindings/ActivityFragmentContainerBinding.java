package bindings;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the screen that hosts one fragment (activity_base_fragment).
 */
public abstract class ActivityFragmentContainerBinding extends ViewDataBinding {
    public final FrameLayout content;

    protected ActivityFragmentContainerBinding(Object bindingComponent, View root, FrameLayout content) {
        super(bindingComponent, root, 0);
        this.content = content;
    }
}
