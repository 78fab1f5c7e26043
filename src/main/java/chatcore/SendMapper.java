package chatcore;

import co.chatsdk.core.dao.Message;
import convert.MessageConverter;
import event.CallEvent;
import io.reactivex.functions.Function;

/**
 * Turns a message the chat SDK has sent into its row (the open chats hear of its new state through
 * MessageHub).
 */
public class SendMapper implements Function<Message, CallEvent> {
    @Override
    public CallEvent apply(Message message) {
        CallEvent row = MessageConverter.fromEntity(message);
        if (row != null) {
            row.prepare();
        }
        return row;
    }
}
