package tasks;

import java.util.ArrayList;

import app.databinding.ListBinding;
import com.priretec.chat.module.messages.videohistory.HistoryItemClickListener;
import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Runs after a list's pending layout: kind 1 removes the deleted history row at position from the
 * video-history list.
 */
public final class ListItemTask implements Runnable {
    public final HistoryItemClickListener clickListener;
    public final int position;
    public final int kind;
    public final Object item;

    public ListItemTask(HistoryItemClickListener clickListener, int position, int kind, Object item) {
        this.clickListener = clickListener;
        this.position = position;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void run() {
        if (kind == 1) {
            OneRecyclerView list = ((ListBinding) clickListener.fragment.binding).list;
            list.getAdapter().items.remove(item);
            list.getAdapter().notifyItemRemoved(position);
            // An emptied list is reset so that its empty view shows.
            if (list.getAdapter().items.isEmpty()) {
                list.setData(new ArrayList<>());
            }
        }
    }
}
