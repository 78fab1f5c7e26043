package payment.ui;

import io.reactivex.functions.Function;


public final class RemainingSecondsMapper implements Function {
    // Turns the elapsed tick count into the seconds left.
    @Override
    public final Object apply(Object t) throws Exception {
        // A tick of 2 gives 4. The input must be a Long or the cast fails.
        return 6 - (Long) t;
    }
}
