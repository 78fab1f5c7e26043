/*
 * Abstract holder for one RecyclerView set once in the constructor; the 0 passed to super
 * registers no observable fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Root list of the gift panel page (item_gift).
 */
public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected BaseRecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
