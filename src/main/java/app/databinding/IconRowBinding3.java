/*
 * Abstract binding base that keeps nine child views of a row layout as final fields. Its one
 * constructor passes the binding component and root view to ViewDataBinding with zero observed
 * local fields, then copies each view argument into the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding3 extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView iconBottom;
    public final ImageView iconExtra;
    /**
     * iconLeft and iconRight are typed View rather than ImageView, so code that needs image
     * methods on them must cast.
     */
    public final View iconLeft;
    public final View iconRight;
    public final ImageView iconTop;
    public final TextView label;
    public final View dividerBottom;
    public final View dividerTop;

    public IconRowBinding3(Object bindingComponent, View view, View iconLeft, View iconRight, ImageView iconTop, ImageView iconBottom, ImageView iconExtra, View dividerTop, View dividerBottom, ConstraintLayout container, TextView label) {
        super(bindingComponent, view, 0);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconTop = iconTop;
        this.iconBottom = iconBottom;
        this.iconExtra = iconExtra;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.container = container;
        this.label = label;
    }
}
