/*
 * Abstract holder for a list and an included empty-state binding, both fixed at construction; the
 * empty state is a whole binding rather than a single view, so its own views are reached through
 * it.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Views of the friend list (view_friend_list).
 */
public abstract class BaseFriendBinding extends ViewDataBinding {
    public final EmptyVideoHistoryBinding emptyLayout;
    public final OneRecyclerView recyclerView;

    protected BaseFriendBinding(Object bindingComponent, View root, EmptyVideoHistoryBinding emptyLayout, OneRecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }
}
