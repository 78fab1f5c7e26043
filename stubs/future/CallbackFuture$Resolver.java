// Stands in for CallbackToFutureAdapter's completer (AndroidX concurrent-futures) under the name the
// app's merged lambda classes use: this$0 is the future it completes; fail() completes it with an
// exception.
package future;

public final class CallbackFuture$Resolver implements CallbackFuture.Completer {
    public final CallbackFuture this$0;

    public CallbackFuture$Resolver(CallbackFuture future) {
        this.this$0 = future;
    }

    public boolean fail(Throwable throwable) {
        return this$0.setException(throwable);
    }
}
