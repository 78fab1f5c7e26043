/*
 * Same shape as SingleTextBaseBinding, with one TextView and no observed fields, but it also holds
 * a LabelInfo in label for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import labels.LabelInfo;

/**
 * Views of a label text item (item_text).
 */
public abstract class SingleTextBaseBinding2 extends ViewDataBinding {
    public final TextView textView;

    protected LabelInfo label;

    protected SingleTextBaseBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
