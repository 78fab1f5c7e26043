package cleanup;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The work a page keeps running while its view lives; released with the view.
 */
public final class ResourceHolder {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public void release() {
        disposables.clear();
    }
}
