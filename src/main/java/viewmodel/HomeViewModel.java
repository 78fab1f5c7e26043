package viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

/**
 * State of the home screen that outlives a configuration change: the web-jump info request.
 */
public final class HomeViewModel extends ViewModel {
    public Disposable webJumpDisposable;

    @Override
    protected void onCleared() {
        super.onCleared();
        // The request stops with the screen that asked for it.
        if (webJumpDisposable != null && !webJumpDisposable.isDisposed()) {
            webJumpDisposable.dispose();
        }
        webJumpDisposable = null;
    }
}
