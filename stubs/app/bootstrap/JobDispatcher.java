// Stands in for Google datatransport's uploader (the class the app's merged datatransport lambdas
// name JobDispatcher): the merged lambdas read the event store that uploads run against from it.
package app.bootstrap;

import app.dispatch2.Database;

public final class JobDispatcher {
    public final Database store;

    public JobDispatcher(Database store) {
        this.store = store;
    }
}
