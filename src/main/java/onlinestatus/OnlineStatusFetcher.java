package onlinestatus;

import app.bootstrap.BootstrapTask;

import chat.dispatch.CallbackDispatcher;

import com.priretec.chat.module.api.ApiTaskDispatcher;
import com.priretec.chat.module.chat.content.user.UserTaskDispatcher;
import com.priretec.chat.module.friends.FriendsTaskDispatcher;

import reactive.RxSource;

import java.util.List;

import lifecycle.LifecycleObservable;

import operators.CachedSource;
import operators.DeferredCompletable;
import operators.ObserveOnSource;
import operators.WrappedSource;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

public final class OnlineStatusFetcher {
   /**
    * A null or empty list makes no lookup and returns a plain deferred source; otherwise work runs
    * on io, results arrive on main, and the stream is bound to the lifecycle.
    */
   public static RxSource getOnlineStatuses(LifecycleObservable lifecycle, List holders) {
      return holders != null && !holders.isEmpty() ? (new WrappedSource(new CachedSource(new DeferredCompletable(new BootstrapTask(holders, 24)).map(new UserTaskDispatcher(holders, 2)), new CallbackDispatcher(holders, 2)))).compose(lifecycle).subscribeOn(IoScheduler.instance).observeOn(MainScheduler.get()) : new DeferredCompletable(new ApiTaskDispatcher(25));
   }

   /**
    * Single-holder variant with the same threading and lifecycle binding as getOnlineStatuses.
    */
   public static ObserveOnSource fetchOnlineStatus(OnlineStatusHolder holder, LifecycleObservable lifecycle) {
      return new WrappedSource(new CachedSource((new DeferredCompletable(new CallbackDispatcher(holder, 21))).map(new ApiTaskDispatcher(4)), new FriendsTaskDispatcher(holder, 2))).compose(lifecycle).subscribeOn(IoScheduler.instance).observeOn(MainScheduler.get());
   }
}
