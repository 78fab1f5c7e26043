package bindings;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the match connecting scene (match_connect_page): the frame the calling card goes in.
 */
public abstract class MatchingBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected MatchingBinding(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
