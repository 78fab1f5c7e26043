/*
 * Observable source that marks the given thread as read in DaoCore on each subscription and then
 * completes without emitting an item; an exception from markThreadAsRead reaches the subscriber as
 * onError.
 */
package chat.manager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import co.chatsdk.core.dao.DaoCore;

public final class ThreadReadSubscriber implements ObservableOnSubscribe<Void> {
    public final co.chatsdk.core.dao.Thread thread;

    public ThreadReadSubscriber(final co.chatsdk.core.dao.Thread thread) {
        this.thread = thread;
    }

    @Override
    public void subscribe(ObservableEmitter<Void> e) throws Exception {
        DaoCore.markThreadAsRead(thread);
        ((ObservableEmitter) e).onComplete();
    }
}
