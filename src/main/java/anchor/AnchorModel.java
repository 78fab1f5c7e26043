package anchor;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the plain container screen (activity_container): one frame, the root.
 */
public abstract class AnchorModel extends ViewDataBinding {
    public final FrameLayout rootLayout;

    protected AnchorModel(Object bindingComponent, View root, FrameLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
