// Stands in for the future of AndroidX concurrent-futures' CallbackToFutureAdapter under the name
// the app's merged lambda classes use: a future completed from outside through its completer
// (CallbackFuture$Resolver).
package future;

import concurrency.BaseFuture;

public final class CallbackFuture<V> extends BaseFuture<V> {

    /** Completes a CallbackFuture from the code that produces its result. */
    public interface Completer {
    }
}
