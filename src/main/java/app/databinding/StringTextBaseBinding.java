/*
 * Base for the toast layout: holds its container and TextView and a text string that subclasses
 * store and show through the abstract setText, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a toast (toast).
 */
public abstract class StringTextBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView textView;
    protected String text;

    public abstract void setText(String text);

    protected StringTextBaseBinding(Object bindingComponent, View root, FrameLayout container, TextView textView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.textView = textView;
    }
}
