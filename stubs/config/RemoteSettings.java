// Stands in for Firebase Remote Config's instance under the name the app's merged lambda classes
// use: the last fetched values, the active ones and the executor its steps run on. There is no
// Remote Config server here, so nothing is ever fetched (see FirebaseRemoteConfig).
package config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import configdata.ConfigValues;

public final class RemoteSettings {
    public final Cache fetchedCache = new Cache();
    public final Cache activeCache = new Cache();
    public final Executor executor;

    public RemoteSettings(Executor executor) {
        this.executor = executor;
    }

    /** One set of values, null until one is put. */
    public static final class Cache {
        private Task<ConfigValues> current = Tasks.forResult(null);

        public synchronized Task<ConfigValues> get() {
            return current;
        }

        public synchronized Task<ConfigValues> put(ConfigValues values) {
            current = Tasks.forResult(values);
            return current;
        }
    }
}
