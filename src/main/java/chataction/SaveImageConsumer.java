package chataction;

import app.io.FileUtils;
import io.reactivex.functions.Consumer;

/** Copies a downloaded picture to where saved pictures go and tells the user how it went. */
public final class SaveImageConsumer implements Consumer<Object> {
    public final ImageSaveNotifier notifier;
    public final String savePath;

    public SaveImageConsumer(final ImageSaveNotifier notifier, final String savePath) {
        this.notifier = notifier;
        this.savePath = savePath;
    }

    @Override
    public void accept(final Object downloadedPath) {
        if (FileUtils.copyFile((String) downloadedPath, savePath, new FileCopyCallback())) {
            notifier.onSaved();
        } else {
            notifier.onFailed();
        }
    }
}
