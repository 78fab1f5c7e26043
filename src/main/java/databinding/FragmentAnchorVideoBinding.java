package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_anchor_video: the screens use only its root.
 */
public abstract class FragmentAnchorVideoBinding extends ViewDataBinding {
    protected FragmentAnchorVideoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
