package callbacks;

import io.reactivex.functions.Consumer;

/** The success end of a subscription whose value the caller reads itself. */
public interface ResultCallback extends Consumer<Object> {
}
