package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the live screen (activity_live): the content frame and the call frame over it.
 */
public abstract class DualFrameBindingBase extends ViewDataBinding {
    public final FrameLayout callFrame;
    public final FrameLayout contentFrame;

    protected DualFrameBindingBase(Object bindingComponent, View root, FrameLayout callFrame, FrameLayout contentFrame) {
        super(bindingComponent, root, 0);
        this.callFrame = callFrame;
        this.contentFrame = contentFrame;
    }
}
