/*
 * Holds the views of a layout with cancel and confirm buttons, an icon, three constraint layouts
 * and four text views, for subclasses that create and bind it. The constructor only stores the
 * views it receives. It passes 0 to ViewDataBinding as the count of observed fields, so no field
 * listeners are set up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final ImageView iconView;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout titleLayout;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView addressView;
    public final TextView detailView;

    /**
     * Each argument is stored as given, with no null check. Several parameters share a type, so
     * swapping two of them still compiles but wires the wrong view to a field.
     */
    public ActionBinding(Object _bindingComponent, View _root, Button cancelButton, Button confirmButton,
                         ImageView iconView, ConstraintLayout containerLayout, ConstraintLayout bodyLayout,
                         ConstraintLayout titleLayout, TextView titleView, TextView messageView,
                         TextView addressView, TextView detailView) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.bodyLayout = bodyLayout;
        this.titleLayout = titleLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.addressView = addressView;
        this.detailView = detailView;
    }
}
