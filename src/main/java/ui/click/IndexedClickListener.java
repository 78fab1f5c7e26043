package ui.click;

import android.view.View;

/**
 * Forwards a click to the callback together with the position given at construction.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    public final int position;

    /**
     * The position is fixed here, so a recycled view needs a new listener to report its current
     * position.
     */
    public IndexedClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    /**
     * Receives the position and the clicked view.
     */
    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
