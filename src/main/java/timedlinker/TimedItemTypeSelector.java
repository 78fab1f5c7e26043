package timedlinker;

import app.chat.state.TimedMessage;
import chat.adapter.ChatItemBinder;
import com.drakeet.multitype.JavaClassLinker;
import timed.SentTimedItem;
import timed.ReceivedTimedItem;

public final class TimedItemTypeSelector implements JavaClassLinker {
    @Override
    public Class<?> index(final int position, final Object data) {
        final TimedMessage message = (TimedMessage) data;
        // The user's own messages take the sent binder, all others the received one.
        return ChatItemBinder.isSent(message) ? SentTimedItem.class : ReceivedTimedItem.class;
    }
}
