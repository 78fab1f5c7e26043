/*
 * Abstract binding base holding a header, a footer and a recycler list. It also holds a click
 * handler, which stays null until setClickHandler is called.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import qa.ClickHandler;

public abstract class HeaderListBinding extends ViewDataBinding {
    public final ConstraintLayout footer;
    public final ConstraintLayout header;
    public final RecyclerView list;

    public HeaderListBinding(Object dataBindingComponent, View root, ConstraintLayout header, ConstraintLayout footer, RecyclerView list) {

        super(dataBindingComponent, root, 0);

        this.header = header;
        this.footer = footer;
        this.list = list;
    }

    /** Handles clicks on the views the layout hands to it. */
    public ClickHandler clickHandler;

    /**
     * Only stores the reference; it neither requests a rebind nor notifies a property change.
     */
    public void setClickHandler(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }
}
