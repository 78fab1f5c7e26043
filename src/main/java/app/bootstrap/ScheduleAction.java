/*
 * Serves two roles chosen by constructor, with the fields cast back to match. Built from a
 * WebLoader, a batch and a session, it is a guarded action that marks the batch as failed and
 * moves the session's next call time out by the delay. Built from a DelegatingExecutor, a Runnable
 * and a TimeUnit, it starts a delayed task on the executor's scheduler for a DelegatingFuture.
 */
package app.bootstrap;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.dispatch2.Database;
import concurrent.DelegatingExecutor;
import concurrent.DelegatingFuture;
import runner.TaskRunnable;
import session.ChatSession;
import sync.SyncGuard;

public final class ScheduleAction implements SyncGuard.GuardedAction, DelegatingFuture.Starter {
    public final Object owner;
    public final Object subject;
    public final long delay;
    /**
     * A TimeUnit for start, or a ChatSession for execute.
     */
    public final Object option;

    public ScheduleAction(DelegatingExecutor executor, Runnable runnable, long delay, TimeUnit timeUnit) {
        this.owner = executor;
        this.subject = runnable;
        this.delay = delay;
        this.option = timeUnit;
    }

    @Override
    public final Object execute() {
        WebLoader webLoader = (WebLoader) this.owner;
        Iterable iterable = (Iterable) this.subject;
        ChatSession session = (ChatSession) this.option;
        Database database = webLoader.database;
        // The failure is recorded before the next call time, and both are written to the same
        // database.
        database.recordFailure(iterable);
        database.recordNextCallTime(webLoader.clock.getTime() + this.delay, session);
        return null;
    }

    @Override
    public final ScheduledFuture start(DelegatingFuture.Callback callback) {
        DelegatingExecutor executor = (DelegatingExecutor) this.owner;
        Runnable runnable = (Runnable) this.subject;
        TimeUnit timeUnit = (TimeUnit) this.option;
        executor.getClass();
        // The runnable is wrapped with the executor and callback in a TaskRunnable, and the
        // scheduler's own ScheduledFuture is returned as is.
        return executor.scheduler.schedule(new TaskRunnable(1, executor, runnable, callback), this.delay, timeUnit);
    }

    public ScheduleAction(WebLoader webLoader, Iterable iterable, ChatSession session, long delay) {
        this.owner = webLoader;
        this.subject = iterable;
        this.option = session;
        this.delay = delay;
    }
}
