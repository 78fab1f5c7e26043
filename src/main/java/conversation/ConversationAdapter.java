/*
 * Shows conversations as list rows, where each ActionItem is drawn by a ConversationItemBinder
 * built with the caller's listener.
 */
package conversation;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;

import listener.HistoryItemListener;

/**
 * The list of conversations (ActionItem rows).
 */
public final class ConversationAdapter extends MultiTypeAdapter {

    public ConversationAdapter(HistoryItemListener listener) {
        // The adapter starts with no rows.
        super(new ArrayList<>());
        register(ActionItem.class, new ConversationItemBinder(listener));
    }
}
