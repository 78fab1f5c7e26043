/*
 * Abstract binding base that keeps a TextView and its LinearLayout container, with a subclass
 * required to bind a string through setText().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView text;

    /**
     * Each subclass decides how the given string reaches the views.
     */
    public abstract void setText(String text);

    public SimpleTextBinding(Object bindingComponent, View view, TextView text, LinearLayout container) {
        super(bindingComponent, view, 0);
        this.text = text;
        this.container = container;
    }
}
