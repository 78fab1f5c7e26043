/*
 * Wraps RxJava subscriptions so that the source works on the io scheduler. The shorter overloads
 * chain into longer ones, filling in LOG_ERROR and then the library's empty action. run skips the
 * main-thread delivery, and dispose ends a subscription without needing a null check.
 */
package rxutil;

import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/** Runs a source on the io scheduler and delivers its results on the main thread. */
public final class RxUtils {
    /** Errors no caller handles are printed. */
    private static final Consumer<Throwable> LOG_ERROR = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    private RxUtils() {
    }

    public static <T> Disposable subscribe(Observable<T> source, Consumer<? super T> onNext) {
        return subscribe(source, onNext, LOG_ERROR);
    }

    public static <T> Disposable subscribe(Observable<T> source, Consumer<? super T> onNext,
                                           Consumer<? super Throwable> onError) {
        // The no-op action means completion is ignored and only items and errors reach the caller.
        return subscribe(source, onNext, onError, Functions.EMPTY_ACTION);
    }

    public static <T> Disposable subscribe(Observable<T> source, Consumer<? super T> onNext,
                                           Consumer<? super Throwable> onError, Action onComplete) {
        // subscribeOn moves the subscription and upstream work to io, while observeOn moves items,
        // the error and completion to the main thread, so the callbacks may touch views.
        return source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError, onComplete);
    }

    public static <T> Disposable subscribeWithLifecycle(Observable<T> source, LifecycleTransformer lifecycle,
                                                        Consumer<? super T> onNext) {
        return subscribeWithLifecycle(source, lifecycle, onNext, LOG_ERROR);
    }

    /** The subscription also ends with the lifecycle, when one is given. */
    @SuppressWarnings("unchecked")
    public static <T> Disposable subscribeWithLifecycle(Observable<T> source, LifecycleTransformer lifecycle,
                                                        Consumer<? super T> onNext,
                                                        Consumer<? super Throwable> onError) {
        Observable<T> scheduled = source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Without a lifecycle, the subscription lasts until the source ends or the returned
        // Disposable is disposed.
        if (lifecycle != null) {
            // The lifecycle is composed after observeOn, so it cuts off the stream that is already
            // scheduled onto the main thread.
            scheduled = scheduled.compose(lifecycle);
        }
        return scheduled.subscribe(onNext, onError);
    }

    public static Disposable subscribeCompletable(Completable source, Action onComplete,
                                                  Consumer<? super Throwable> onError) {
        return source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onComplete, onError);
    }

    /** Runs the source on the io scheduler, ignoring its results. */
    public static Disposable run(Observable<?> source) {
        // There is no observeOn here: items go to the empty consumer, and errors are printed on
        // the io thread that raised them.
        return source.subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer(), LOG_ERROR);
    }

    public static void dispose(Disposable disposable) {
        // Null and already-disposed subscriptions are skipped, so this may be called repeatedly or
        // before anything was subscribed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
