package requests;

import com.trello.rxlifecycle3.LifecycleTransformer;

import consumers.ValueConsumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** Runs a backend request off the main thread until the lifecycle ends, answering on the main thread. */
public final class RequestRunner {
    private RequestRunner() {
    }

    @SuppressWarnings("unchecked")
    public static Disposable run(Observable request, LifecycleTransformer lifecycle, ValueConsumer onSuccess,
                                 ValueConsumer onError) {
        Observable bound = lifecycle == null ? request : request.compose(lifecycle);
        return bound.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }
}
