// Stands in for Firebase Remote Config's activation step under the name the app's merged lambda
// classes use: once both the fetched and the active values are read, fetched values newer than
// the active ones become active. Completes with whether anything was activated.
package config;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import configdata.ConfigValues;

public final class ActivationStep implements Continuation<List<Task<?>>, Task<Boolean>> {
    public final int kind;
    public final RemoteSettings settings;
    public final Task<ConfigValues> fetched;
    public final Task<ConfigValues> active;

    public ActivationStep(int kind, RemoteSettings settings, Task<ConfigValues> fetched, Task<ConfigValues> active) {
        this.kind = kind;
        this.settings = settings;
        this.fetched = fetched;
        this.active = active;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> all) {
        if (!fetched.isSuccessful() || fetched.getResult() == null) {
            return Tasks.forResult(false);
        }
        ConfigValues fetchedValues = fetched.getResult();
        ConfigValues activeValues = active.isSuccessful() ? active.getResult() : null;
        if (activeValues != null && activeValues.fetchTimeMillis >= fetchedValues.fetchTimeMillis) {
            return Tasks.forResult(false);
        }
        settings.activeCache.put(fetchedValues);
        return Tasks.forResult(true);
    }
}
