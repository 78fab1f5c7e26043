package tracking;

import io.reactivex.disposables.CompositeDisposable;

import events.ConversationEvent;
import events.LoginEventType;
import messages.MessageCenter;

/**
 * Hands the chat messages that arrive during one screen's session (tag names it, e.g. "1v1") to
 * the senders added, until the screen disposes disposables.
 */
public final class CallbackTracker {
    public final String tag;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public CallbackTracker(String tag) {
        this.tag = tag;
    }

    public void add(MessageCenter.MessageSender sender) {
        disposables.add(androidx.appcompat.app.z_2.y().sourceOnMain()
                .filter(event -> event.type == LoginEventType.MessageAdded && event.message != null)
                .subscribe(event -> sender.sendMessage(event.message), Throwable::printStackTrace));
    }
}
