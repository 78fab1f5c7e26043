package repository;

import androidx.lifecycle.LiveData;

import result.Result;

/**
 * A value that screens observe and that its subclass loads. Each load posts its outcome as a
 * Result; refresh() starts a new load.
 */
public abstract class ResultHolder<T> extends LiveData<Result<T>> {

    /** Starts loading; the outcome arrives through postResult. */
    public abstract void load(int type);

    public void refresh() {
        load(0);
    }

    /** Hands a result to the observers; it may be called from any thread. */
    public void postResult(Result<T> result) {
        postValue(result);
    }
}
