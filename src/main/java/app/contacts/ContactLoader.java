package app.contacts;

import com.facebook.s_2;
import com.facebook.v_2;

import com.priretec.chat.module.api.ContactFilter;

import reactive.RxSource;

import app.ime.TaskDispatcher;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import lifecycle.LifecycleObservable;

import sources.CachedSource;
import sources.DeferredCompletable;
import sources.SourceWrapper;

import java.util.ArrayList;

public final class ContactLoader {

    /**
     * When there are no operations, this returns a source built on a fixed v_2 and skips the
     * dispatcher. Otherwise work subscribes on the IO scheduler, results arrive on the main
     * scheduler, and the stream stops once lifecycle emits.
     */
    public static RxSource loadContacts(LifecycleObservable lifecycle, ArrayList operations) {
        // operations must not be null, because isEmpty is called on it first.
        if(operations.isEmpty()){
            v_2 emptySource = new v_2(27);
            return new DeferredCompletable<>(emptySource);
        }

        TaskDispatcher dispatcher = new TaskDispatcher(operations, 18);
        RxSource source = new DeferredCompletable<>(dispatcher).map(new s_2(4));
        ContactFilter filter = new ContactFilter(operations, 5);
        SourceWrapper wrapper = new SourceWrapper<>(source, filter);
        return new CachedSource<>(wrapper)
                .takeUntil(lifecycle)
                .subscribeOn(IoScheduler.scheduler)
                .observeOn(MainScheduler.get());

    }
}
