/*
 * Abstract holder for a frame container plus three protected values; each subclass must implement
 * setExpanded and setSize, while imageRes has no setter declared here and stays 0 until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Root of an expandable icon button.
 */
public abstract class BaseToggleButtonBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected int imageRes;
    protected boolean expanded;
    protected int size;

    public abstract void setExpanded(boolean expanded);

    public abstract void setSize(int size);

    protected BaseToggleButtonBinding(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
