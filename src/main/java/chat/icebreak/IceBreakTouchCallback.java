/*
 * ItemTouchHelper reads a zero from getMovementFlags as no enabled directions, so onMove and
 * onSwiped are never reached; their bodies only fill in the abstract methods.
 */
package chat.icebreak;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch callback for the quick-reply list. It allows no drag and no swipe.
 */
public final class IceBreakTouchCallback extends ItemTouchHelper.Callback {

    public IceBreakTouchCallback(IceBreakListDialog iceBreakListDialog) {
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return 0;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
