package chataction;

import io.reactivex.functions.Consumer;

/** The picture could not be downloaded: the user is told it was not saved. */
public final class SaveImageErrorConsumer implements Consumer<Throwable> {
    public final ImageSaveNotifier notifier;

    public SaveImageErrorConsumer(final ImageSaveNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void accept(final Throwable error) {
        notifier.onFailed();
    }
}
