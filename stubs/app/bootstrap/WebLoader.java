// Stands in for Google datatransport's Uploader under the name the app's merged classes use:
// only the members they touch: its event store (database), the guard its store work runs under
// and its clock.
package app.bootstrap;

import app.dispatch2.Database;
import sync.SyncGuard;
import time.Clock;

public class WebLoader {
    public final Database database;
    public final SyncGuard guard;
    public final Clock clock;

    public WebLoader(Database database, SyncGuard guard, Clock clock) {
        this.database = database;
        this.guard = guard;
        this.clock = clock;
    }
}
