/*
 * Abstract holder for three views that a concrete binding passes in: the RecyclerView, the
 * RefreshLayout and the EmptyView. They are stored once as public final fields, so code showing
 * rows, refresh progress or the empty state reads them directly.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priretec.chat.ui.widgets.EmptyView;
import com.priretec.chat.ui.widgets.RefreshLayout;

/**
 * Views of fragment_conversation_list: the list in its pull-to-refresh container and the empty
 * state.
 */
public abstract class ConversationBinding extends ViewDataBinding {
    public final EmptyView emptyView;
    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;

    protected ConversationBinding(Object bindingComponent, View root, EmptyView emptyView, RecyclerView recyclerView, RefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
