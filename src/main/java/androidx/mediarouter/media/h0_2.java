package androidx.mediarouter.media;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import configmodel.ConfigResult;
import configtask.TaskCallback;
import remoteconfig.FirebaseConfigFetcher;
import remoteconfig.RemoteConfigParser;

/**
 * R8 lambda group. Kind 7: FirebaseConfigFetcher's completion of fetch-and-activate, which parses
 * the activated config string and hands the result (null when there is none) to the callback.
 */
public final class h0_2 implements OnCompleteListener {

    /** The remote config key holding the encoded BackUp.RemoteConfig. */
    public static final String REMOTE_CONFIG_KEY = "remote_config";

    public final int kind;
    public final Object target;
    public final Object argument;

    public h0_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseConfigFetcher fetcher = (FirebaseConfigFetcher) this.target;
        TaskCallback callback = (TaskCallback) this.argument;
        if (task.isCanceled()) {
            // TaskResultHandler has already reported the cancel.
            return;
        }
        if (!task.isSuccessful()) {
            callback.onError(task.getException());
            return;
        }
        String encoded = FirebaseRemoteConfig.getInstance().getString(REMOTE_CONFIG_KEY);
        callback.onSuccess((ConfigResult) new RemoteConfigParser(fetcher, false).apply(encoded));
    }
}
