package tasks;

import java.util.concurrent.Callable;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import event.CallEvent;

/**
 * The chat screen's background steps on a stored message, by kind: 7 keeps a group gift message
 * as unlocked ("unlocked" true); the result says whether it was stored.
 */
public final class ChatTask implements Callable<Boolean> {
    public final CallEvent message;
    public final int kind;

    public ChatTask(CallEvent message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        Message stored = message == null ? null : message.getMessage();
        if (kind != 7 || stored == null) {
            return Boolean.FALSE;
        }
        stored.setValueForKey(Boolean.TRUE, "unlocked");
        DaoCore.updateEntity(stored);
        return Boolean.TRUE;
    }
}
