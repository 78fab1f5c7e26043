package androidx.mediarouter.media;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.Callable;

import configmodel.ConfigResult;
import configtask.TaskCallback;
import remoteconfig.FirebaseConfigFetcher;
import remoteconfig.RemoteConfigParser;

/**
 * R8 lambda group. Kind 7: FirebaseConfigFetcher's completion of fetch-and-activate, which parses
 * the activated config string and hands the result (null when there is none) to the callback.
 * Kind 2: PageHelper's page image, downloaded through Glide. Kind 8: RejectCallMonitor's result.
 */
public final class h0_2 implements OnCompleteListener, Callable, Consumer {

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

    @Override
    public final Object call() throws Exception {
        // The page image at the url is fetched into Glide's cache; its file is measured next.
        Context context = (Context) this.target;
        File file = Glide.with(context).downloadOnly().load((String) this.argument).submit().get();
        return file;
    }

    @Override
    public final void accept(Object result) {
        // The rejected call's result needs no further step.
    }
}
