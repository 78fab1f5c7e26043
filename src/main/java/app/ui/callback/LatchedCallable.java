/*
 * Wraps a callable so its result lands in the LatchHolder's result field and the holder's latch is
 * counted down once the call ends, whether it returns or throws, letting a thread blocked on that
 * latch go on.
 */
package app.ui.callback;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

import sync.LatchHolder;

public final class LatchedCallable implements Callable<Object> {

    public final LatchHolder owner;
    public final Callable callable;

    public LatchedCallable(LatchHolder owner, com.facebook.r_2 callable) {
        this.owner = owner;
        this.callable = callable;
    }

    @Override
    public final Object call() throws Exception {
        LatchHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The latch is read before the call runs; a null latch just skips the count-down.
        Object latch = owner.latch;
        Callable callable = this.callable;
        Intrinsics.checkNotNullParameter(callable, "$callable");
        try {
            // If the callable throws, result keeps its previous value and the exception propagates
            // after the finally block.
            owner.result = callable.call();
        } finally {
            CountDownLatch countDownLatch = (CountDownLatch) latch;
            if (countDownLatch != null) {
                countDownLatch.countDown();
            }
        }
        // Returns null in every case; callers read owner.result instead.
        return null;
    }
}
