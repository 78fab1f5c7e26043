/*
 * Keeps the frame root and message text of the empty data layout as public fields. The base
 * declares no variables, so callers set the text and visibility directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the empty data state (layout_empty_data).
 */
public abstract class IconRowBaseBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final TextView textView;

    protected IconRowBaseBinding(Object bindingComponent, View root, FrameLayout rootLayout, TextView textView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
