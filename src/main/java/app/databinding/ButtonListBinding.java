/*
 * Abstract holder for a button and a RecyclerView from one layout, both fixed at construction. The
 * 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView itemList;

    public ButtonListBinding(Object bindingComponent, View rootView, Button actionButton, RecyclerView itemList) {
        super(bindingComponent, rootView, 0);
        this.actionButton = actionButton;
        this.itemList = itemList;
    }
}
