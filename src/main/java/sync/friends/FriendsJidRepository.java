/*
 * Keeps one process-wide holder for the friends JID list and loads it through an RxJava chain.
 * Each load makes a fresh jidList and shares it with the request mapper, the repeat check and the
 * result callback, so all three see the same list for that whole load.
 */
package sync.friends;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.bootstrap.CallbackDispatcher2;
import app.dispatch2.SwitchCallback;
import app.dispatch2.TaggedCallback;

import chat.dispatch.CallbackDispatcher;



import mapper.JidListMapper;

import repository.ResultHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FriendsJidRepository extends ResultHolder<List<String>> {
    public Disposable subscription;

    public static FriendsJidRepository instance;
    /**
     * Double-checked locking creates the instance on the first call; later calls return the same
     * object.
     */
    public static FriendsJidRepository getInstance() {
        if (instance == null) {
            synchronized (FriendsJidRepository.class) {
                if (instance == null) {
                    instance = new FriendsJidRepository();
                }
            }
        }
        return instance;
    }

    public String pendingTag = "";
    public final AtomicBoolean loading = new AtomicBoolean(false);

    @Override
    public final void load(int type) {
        // Disposing the earlier run first means a new load cancels the previous one instead of
        // running beside it.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }

        ArrayList jidList = new ArrayList();
        // A placeholder item starts the chain, and CallbackDispatcher with code 1 must map it to
        // the RequestParams that FriendsJidMapper casts to. repeatUntil then resubscribes to this
        // whole chain until the JidListMapper built with 1 answers true.
        Observable functionRxSource = Observable.just(new Object()).map(new CallbackDispatcher(this, 1))
                .flatMap(new FriendsJidMapper(this, jidList));
        // Work runs on Schedulers.io(); results are delivered on AndroidSchedulers.mainThread().
        subscription = functionRxSource.repeatUntil(new JidListMapper(1, this, jidList)).onTerminateDetach()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new TaggedCallback(7, this, jidList),
                new CallbackDispatcher2(this, 23),
                Functions.EMPTY_ACTION
        );
    }
}
