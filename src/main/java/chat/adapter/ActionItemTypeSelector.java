/*
 * Resolves every MediaMessage row to MediaItem, the only binder ChatMessageAdapter registers for
 * that class; any other data fails the cast.
 */
package chat.adapter;

import app.chat.state.MediaMessage;
import gift.MediaItem;
import com.drakeet.multitype.JavaClassLinker;

public final class ActionItemTypeSelector implements JavaClassLinker {
    @Override
    public Class<?> index(final int position, final Object data) {
        final MediaMessage state = (MediaMessage) data;
        return MediaItem.class;
    }
}
