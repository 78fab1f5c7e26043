/*
 * Builds the contact-loading Observable for a lifecycle-bound caller: the operations list feeds a
 * TaskDispatcher source, whose items pass through two map steps.
 */
package app.contacts;

import com.trello.rxlifecycle3.LifecycleTransformer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.facebook.s_2;
import com.facebook.v_2;



import app.ime.TaskDispatcher;





import java.util.ArrayList;

public final class ContactLoader {

    public static Observable loadContacts(LifecycleTransformer lifecycle, ArrayList operations) {
        // An empty list returns early, without the lifecycle binding or the schedulers.
        if(operations.isEmpty()){
            v_2 emptySource = new v_2(27);
            return Observable.create(emptySource);
        }

        TaskDispatcher dispatcher = new TaskDispatcher(operations, 18);
        Observable source = Observable.create(dispatcher).map(new s_2(4));
        ContactFilter filter = new ContactFilter(operations, 5);
        Observable wrapper = source.map(filter);
        // Work runs on an I/O thread, results arrive on the main thread, and the lifecycle
        // transformer ends the stream with its owner.
        return wrapper
                .compose(lifecycle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
