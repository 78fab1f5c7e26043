package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_video_insufficient: the screens use only its root.
 */
public abstract class DialogVideoInsufficientBinding extends ViewDataBinding {
    protected DialogVideoInsufficientBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
