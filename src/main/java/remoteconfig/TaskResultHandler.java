/*
 * Adapts a TaskCallback to both an RxJava Consumer and a Play services cancel listener. Accepted
 * values go to onSuccess as a ConfigResult, and cancellation becomes onError with an
 * IllegalStateException.
 */
package remoteconfig;

import io.reactivex.functions.Consumer;
import com.google.android.gms.tasks.OnCanceledListener;

import configmodel.ConfigResult;
import configtask.TaskCallback;
import listener.ResultListener;

public final class TaskResultHandler implements OnCanceledListener, Consumer {

    public final ResultListener callback;

    public TaskResultHandler(TaskCallback taskCallback) {
        this.callback = taskCallback;
    }

    @Override
    public final void accept(Object object) {
        // A value that is not a ConfigResult fails here with ClassCastException.
        this.callback.onSuccess((ConfigResult) object);
    }

    @Override
    public final void onCanceled() {
        IllegalStateException illegalStateException = new IllegalStateException("task onCanceled");
        this.callback.onError(illegalStateException);
    }
}
