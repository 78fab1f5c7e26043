package chat.adapter;

import app.chat.state.MediaMessage;
import gift.MediaItem;
import recycler.ItemTypeSelector;

public final class ActionItemTypeSelector implements ItemTypeSelector {
    @Override
    public Class<?> getItemClass(final Object data) {
        // The cast throws on data that is not a MediaMessage; every MediaMessage maps to
        // MediaItem.
        final MediaMessage state = (MediaMessage) data;
        return MediaItem.class;
    }
}
