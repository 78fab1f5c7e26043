package linker;

import app.chat.state.CountMessage;
import chat.adapter.ChatItemBinder;
import com.drakeet.multitype.JavaClassLinker;
import count.SentCountItem;
import count.ReceivedCountItem;

public final class CountItemTypeSelector implements JavaClassLinker {
    @Override
    public Class<?> index(final int position, final Object data) {
        final CountMessage message = (CountMessage) data;
        // The user's own messages take the sent binder, all others the received one.
        return ChatItemBinder.isSent(message) ? SentCountItem.class : ReceivedCountItem.class;
    }
}
