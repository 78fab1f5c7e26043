// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// The SDK's event bus: every ConversationEvent of this process goes through source().
package co.chatsdk.core.handlers;

import events.ConversationEvent;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

public class EventHandler {
    private final PublishSubject<ConversationEvent> source = PublishSubject.create();

    public PublishSubject<ConversationEvent> source() {
        return source;
    }

    /** The same events, delivered on the main thread. */
    public Observable<ConversationEvent> sourceOnMain() {
        return source.observeOn(AndroidSchedulers.mainThread());
    }
}
