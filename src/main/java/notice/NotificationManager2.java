package notice;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.dispatch2.SwitchCallback;
import chat.dispatch.CallbackDispatcher;
import result.Result;
import session.UserSession;

/**
 * The count of unread messages that the messages tab shows as its badge. refresh() counts them
 * in the chat store and posts the count to the observers.
 */
public final class NotificationManager2 extends MutableLiveData<Result<Integer>> {

    /** The running count queries. */
    public static final CompositeDisposable disposables = new CompositeDisposable();

    private static NotificationManager2 instance;

    public static synchronized NotificationManager2 getInstance() {
        if (instance == null) {
            instance = new NotificationManager2();
        }
        return instance;
    }

    public void refresh() {
        Observable<Integer> count = Observable.create(new SwitchCallback(UserSession.getCurrentJid(), 19));
        disposables.add(count.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this, 19), Throwable::printStackTrace));
    }
}
