/*
 * Abstract binding base exposing one linear-layout container, set once by the constructor, with no
 * observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final LinearLayout container;

    public ContainerBinding(Object dataBindingComponent, View root, LinearLayout container) {

        super(dataBindingComponent, root, 0);

        this.container = container;
    }
}
