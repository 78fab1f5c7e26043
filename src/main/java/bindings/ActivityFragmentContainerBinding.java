package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the screen that hosts one fragment (activity_base_fragment): a back button, hidden
 * unless the screen shows it, and the fragment's container.
 */
public abstract class ActivityFragmentContainerBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final FrameLayout content;

    protected ActivityFragmentContainerBinding(Object bindingComponent, View root, ImageView backButton, FrameLayout content) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.content = content;
    }
}
