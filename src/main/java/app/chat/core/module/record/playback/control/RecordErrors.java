package app.chat.core.module.record.playback.control;

import io.reactivex.functions.Consumer;

/** Error handlers of the record playback ticks. */
public final class RecordErrors {
    /** A failed tick is printed and left; the next tick tries again. */
    public static final Consumer<Throwable> IGNORE = Throwable::printStackTrace;

    private RecordErrors() {
    }
}
