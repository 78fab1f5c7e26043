package chataction;

import android.util.Log;

import event.CallEvent;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Waits for the deletion of one chat message. The chat list follows the thread update that the
 * deletion sends, so only a failure is left to report here.
 */
public final class DeleteMessageObserver implements CompletableObserver {
    public final CallEvent message;

    public DeleteMessageObserver(CallEvent message) {
        this.message = message;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable error) {
        Log.w("DeleteMessage", "could not delete message " + message.getMessageId(), error);
    }
}
