package chatcore;

import co.chatsdk.core.dao.Message;
import event.CallEvent;
import events.DeliveryState;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * Turns a message the chat SDK has sent into its row, and tells the open chats of its new state
 * (a failed one also as a failed send, for the refund).
 */
public class SendMapper implements Function<Message, CallEvent> {
    @Override
    public CallEvent apply(Message message) {
        CallEvent row = convert.MessageConverter.fromEntity(message);
        if (row != null) {
            row.prepare();
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                MessageHub hub = ChatCore.getInstance().messageHub();
                hub.dispatch(message.getThread(), message);
                if (row.state == DeliveryState.SendFailed) {
                    hub.notifySendFailed(row);
                }
            });
        }
        return row;
    }
}
