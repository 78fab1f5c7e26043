package adapter;

import android.view.ViewGroup;

/**
 * One row type of a OneRecyclerView. The list asks its factories in order and the first that
 * matches an item makes the holder for it.
 */
public interface ViewHolderFactory {

    boolean matches(int position, Object data);

    BaseViewHolder createViewHolder(ViewGroup parent);
}
