/*
 * Groups the executor, database, connection helper and guard that sync work needs into one
 * immutable object; execute in CallbackDispatcher2 reads its store and helper.
 */
package app.bootstrap;

import java.util.concurrent.Executor;

import sync.SyncGuard;
import app.dispatch2.Database;

public final class SyncDependencies {
    public final Executor executor;
    public final ConnectionHelper helper;
    public final SyncGuard client;
    public final Database store;

    public SyncDependencies(Executor executor, Database store, ConnectionHelper helper, SyncGuard client) {
        this.executor = executor;
        this.store = store;
        this.helper = helper;
        this.client = client;
    }
}
