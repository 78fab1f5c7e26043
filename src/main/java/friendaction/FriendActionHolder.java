package friendaction;

import app.analytics.EventReporter;
import io.reactivex.functions.BiConsumer;

/** Holds the target that incoming friend actions are handed to. */
public final class FriendActionHolder {
    public final FriendActionTarget target;

    public FriendActionHolder(FriendActionTarget target) {
        this.target = target;
    }

    /**
     * Reports the result of notifying a message sent automatically by targetJid: success once the
     * notification is posted, else the error's message as the reason.
     */
    public static final class ResultListener implements BiConsumer<Object, Throwable> {
        public final String targetJid;
        public final String source;

        public ResultListener(String targetJid, String source) {
            this.targetJid = targetJid;
            this.source = source;
        }

        @Override
        public final void accept(Object result, Throwable error) {
            String reason = error == null ? "" : error.getMessage();
            EventReporter.logReceiveAutoSendMsgResult(this.targetJid, reason, this.source, error == null);
        }
    }
}
