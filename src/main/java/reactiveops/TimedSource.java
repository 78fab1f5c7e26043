package reactiveops;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * A source that fails with a TimeoutException when the wrapped one has not emitted within
 * TIMEOUT units, timed on the given scheduler.
 */
public final class TimedSource<T> extends Observable<T> {
    public static final long TIMEOUT = 3L;

    public final ObservableSource<T> source;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public TimedSource(ObservableSource<T> source, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).timeout(TIMEOUT, unit, scheduler).subscribe(observer);
    }
}
