/*
 * Abstract binding; a subclass passes in the list view found in the inflated layout.
 */
package recycler;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of pick_gallery_layout: one list, the root.
 */
public abstract class AnchorModel extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected AnchorModel(Object bindingComponent, View root, RecyclerView recyclerView) {
        // Zero local fields: nothing in the binding is observed for changes.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
