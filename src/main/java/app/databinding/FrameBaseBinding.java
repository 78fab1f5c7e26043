package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Root of the unblock conversation pop-up (popwindow_unblock_conversation).
 */
public abstract class FrameBaseBinding extends ViewDataBinding {

    protected FrameBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
