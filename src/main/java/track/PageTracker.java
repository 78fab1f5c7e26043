package track;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Reports the showing of one page. Each track hands the page name to the action on the main
 * thread; disposing {@link #disposable} drops reports that have not run yet.
 */
public final class PageTracker {
    public final String page;
    public final CompositeDisposable disposable = new CompositeDisposable();

    public PageTracker(String page) {
        this.page = page;
    }

    public void track(Consumer<String> action) {
        disposable.add(Observable.just(page).observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, Throwable::printStackTrace));
    }
}
