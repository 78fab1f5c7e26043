// Stands in for Firebase Remote Config's fetch handler (R8 name internal.b_2), as the app's merged
// lambda classes reach it: its backoff table (k), its metadata client (h), the step that follows
// a fetch (b) and the fetch response (a_2). firebase-config is not served and there is no Remote
// Config server here, so a fetch brings nothing new.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class b_2 {
    /** Minutes to wait after 1, 2, ... throttled fetches in a row. */
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    public final c_2 h;

    public b_2(c_2 metadataClient) {
        this.h = metadataClient;
    }

    /** After a fetch task: a failed fetch is passed on, a successful one answers with no new config. */
    public Task<a_2> b(long minimumFetchIntervalInSeconds, Task<?> task, Map<String, String> customHeaders) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            return Tasks.forException(exception != null ? exception : new IllegalStateException("fetch failed"));
        }
        return Tasks.forResult(new a_2(System.currentTimeMillis()));
    }

    /** A fetch response: when it was fetched. */
    public static final class a_2 {
        public final long fetchTime;

        public a_2(long fetchTime) {
            this.fetchTime = fetchTime;
        }
    }
}
