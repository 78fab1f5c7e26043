package chat.manager;

import co.chatsdk.core.dao.DaoCore;
import observable.DeferredCompletable;
import reactive.ActionListener;
import reactive.Emitter;

public final class ThreadReadSubscriber implements ActionListener<Void> {
    public final co.chatsdk.core.dao.Thread thread;

    public ThreadReadSubscriber(final co.chatsdk.core.dao.Thread thread) {
        this.thread = thread;
    }

    @Override
    public void subscribe(Emitter<Void> e) throws Exception {
        // Completes only after marking read; if marking throws, subscribe throws and onComplete is
        // never called.
        DaoCore.markThreadAsRead(thread);
        ((DeferredCompletable.CompletionEmitter) e).onComplete();
    }
}
