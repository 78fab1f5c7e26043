// Stands in for the resolvable future of AndroidX concurrent-futures (AbstractResolvableFuture)
// under the name the app's merged lambda classes use (the served library keeps these members package-private): only the
// members they touch. The value is set once by compare-and-set (NULL_VALUE stands for a null
// result, a Failure for an exception); complete() wakes the waiting get() calls and runs the
// listeners.
package concurrency;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class BaseFuture<V> implements Future<V> {
    /** Stored in place of a null result: a null value means the future is not complete yet. */
    public static final Object NULL_VALUE = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    volatile Object value;
    private final List<Object[]> listeners = new ArrayList<>();

    /** The outcome of a future that failed. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<BaseFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value");

        public boolean casValue(BaseFuture future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** Wakes the threads waiting in get() and runs the listeners once the value is set. */
    public static void complete(BaseFuture future) {
        List<Object[]> pending;
        synchronized (future) {
            future.notifyAll();
            pending = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        for (Object[] listener : pending) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
    }

    public boolean setException(Throwable throwable) {
        if (ATOMIC_HELPER.casValue(this, null, new Failure(throwable))) {
            complete(this);
            return true;
        }
        return false;
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (ATOMIC_HELPER.casValue(this, null, new Failure(new CancellationException()))) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        Object current = value;
        return current instanceof Failure && ((Failure) current).exception instanceof CancellationException;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return result();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result();
    }

    @SuppressWarnings("unchecked")
    private V result() throws ExecutionException {
        Object current = value;
        if (current instanceof Failure) {
            Throwable exception = ((Failure) current).exception;
            if (exception instanceof CancellationException) {
                throw (CancellationException) exception;
            }
            throw new ExecutionException(exception);
        }
        return current == NULL_VALUE ? null : (V) current;
    }
}
