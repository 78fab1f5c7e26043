// Stands in for Crashlytics' task utilities (R8 name z7.l0_2): only the executor that task
// continuations run on.
package z7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class l0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();

    private l0_2() {
    }
}
