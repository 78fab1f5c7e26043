/*
 * Abstract holder for a single RecyclerView, fixed at construction; no variables and no observable
 * fields are declared.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a plain list (view_recycler).
 */
public abstract class BaseListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected BaseListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
