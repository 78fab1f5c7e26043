package consumers;

import io.reactivex.functions.Consumer;

/** One end of a request run by RequestRunner: the value on success, or the error. */
public interface ValueConsumer extends Consumer<Object> {
}
