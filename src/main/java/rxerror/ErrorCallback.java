package rxerror;

import io.reactivex.functions.Consumer;

/** The error end of a subscription whose failure needs no answer: the error is only printed. */
public class ErrorCallback implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
