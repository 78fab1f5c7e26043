package app.chat.core.module.match.widget;

import com.priretec.chat.module.match.fachat.MatchController;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Hears the match service take back a match request. Once it is cancelled the controller takes
 * the next result as a new match.
 */
public class MatchCancelObserver implements CompletableObserver {
    public final MatchController controller;

    public MatchCancelObserver(MatchController controller) {
        this.controller = controller;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        controller.matchInProgress = false;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
