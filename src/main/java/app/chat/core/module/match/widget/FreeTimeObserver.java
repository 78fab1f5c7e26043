package app.chat.core.module.match.widget;

import com.priretec.chat.module.match.fachat.FaChatMatchFragment;

import io.reactivex.observers.DisposableObserver;

/**
 * Counts the free time of a match with an anchor, one tick a second; when the count ends the
 * fragment's free time is over.
 */
public class FreeTimeObserver extends DisposableObserver<Long> {
    public final FaChatMatchFragment fragment;
    /** Seconds counted so far. */
    public long elapsed;

    public FreeTimeObserver(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Long tick) {
        elapsed = tick + 1;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        fragment.onFreeTimeOut();
    }
}
