package upload;

import io.reactivex.disposables.Disposable;

/**
 * Holds the running check of a new avatar photo; a newer photo cancels the older one's check.
 */
public final class PhotoUploader {
    public Disposable disposable;

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}
