/*
 * Exposes the one OneRecyclerView of the call history list as a final field, set by the protected
 * constructor from the view a subclass supplies.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Views of the call history list (item_history_refactor).
 */
public abstract class RecyclerFrameBaseBinding extends ViewDataBinding {
    public final OneRecyclerView recyclerView;

    protected RecyclerFrameBaseBinding(Object bindingComponent, View root, OneRecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
