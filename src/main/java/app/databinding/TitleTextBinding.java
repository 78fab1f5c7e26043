/*
 * Abstract binding base that keeps an icon, a container, a label and a divider. It also exposes
 * iconImage and contentLayout as second names for the icon and the container. Subclasses bind a
 * string through setText().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
    /**
     * Not set by the constructor, so it starts null.
     */
    public String text;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView label;
    public final View divider;
    /** The names ReportSuccessAction reads the icon and the content layout under. */
    public final ImageView iconImage;
    /**
     * The constructor assigns the container object here, so both fields refer to one view.
     */
    public final ConstraintLayout contentLayout;

    public abstract void setText(String text);

    /** The toast's message: the same variable as setText. */
    public void setMessage(String message) {
        // Calls the subclass's setText() directly, so this method has no binding logic of its own.
        setText(message);
    }

    public TitleTextBinding(Object bindingComponent, View view, ImageView icon, ConstraintLayout container, TextView label, View divider) {
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.container = container;
        this.label = label;
        this.divider = divider;
        // These two lines only add second names for views already stored; they make no new
        // lookups.
        this.iconImage = icon;
        this.contentLayout = container;
    }
}
