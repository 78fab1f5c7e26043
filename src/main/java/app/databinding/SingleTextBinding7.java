/*
 * Abstract binding base that keeps one TextView, set by the constructor, with zero observed local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding7 extends ViewDataBinding {
    public final TextView label;

    public SingleTextBinding7(Object bindingComponent, View view, TextView label) {
        super(bindingComponent, view, 0);
        this.label = label;
    }
}
