package app.videocall;

import app.chat.state.TimedFlagMessage;
import chat.adapter.ChatItemBinder;
import com.drakeet.multitype.JavaClassLinker;
import timedflag.SentTimedFlagItem;
import timedflag.ReceivedTimedFlagItem;

public final class TimedFlagItemTypeSelector implements JavaClassLinker {
    @Override
    public Class<?> index(final int position, final Object data) {
        final TimedFlagMessage message = (TimedFlagMessage) data;
        // The user's own messages take the sent binder, all others the received one.
        return ChatItemBinder.isSent(message) ? SentTimedFlagItem.class : ReceivedTimedFlagItem.class;
    }
}
