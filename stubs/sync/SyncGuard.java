// Stands in for Google datatransport's SynchronizationGuard under the name the app's merged
// classes use: runs an action (GuardedAction) while holding the store's lock. The served
// transport-runtime names it differently, so the merged classes cannot implement it.
package sync;

public interface SyncGuard {

    /** Work run under the guard. */
    interface GuardedAction<T> {
        T execute();
    }

    <T> T runGuarded(GuardedAction<T> action);
}
