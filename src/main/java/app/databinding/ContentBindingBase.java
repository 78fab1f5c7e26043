/*
 * Abstract holder for one TextView. A concrete binding finds it and passes it in, and it stays
 * fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the warning tip (warning_tip).
 */
public abstract class ContentBindingBase extends ViewDataBinding {
    public final TextView contentText;

    protected ContentBindingBase(Object bindingComponent, View root, TextView contentText) {
        super(bindingComponent, root, 0);
        this.contentText = contentText;
    }
}
