/*
 * Builds RxJava streams that load online statuses for holders, either for a whole list or for a
 * single holder. Non-empty requests do their work on the io scheduler, deliver on the Android main
 * thread, and are bound to the caller's lifecycle through compose.
 */
package onlinestatus;

import com.trello.rxlifecycle3.LifecycleTransformer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


import com.priretec.chat.module.api.ApiTaskDispatcher;
import com.priretec.chat.module.chat.content.user.CallbackDispatcher;
import com.priretec.chat.module.friends.FriendsTaskDispatcher;


import java.util.List;





public final class OnlineStatusFetcher {
   /**
    * A null or empty list returns a stream from Observable.create with no lifecycle binding or
    * scheduler switch. Otherwise the list is emitted once as a single item, then passed through
    * flatMap and map, each built with the same holder list.
    */
   public static Observable getOnlineStatuses(LifecycleTransformer lifecycle, List holders) {
      return holders != null && !holders.isEmpty() ? (Observable.just(holders).flatMap(new CallbackDispatcher(holders, 2)).map(new chat.dispatch.CallbackDispatcher(holders, 2))).compose(lifecycle).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) : Observable.create(new ApiTaskDispatcher(25));
   }

   /**
    * Single-holder variant: the holder is passed to both the creating source and the final map,
    * with a flatMap step between them.
    */
   public static Observable fetchOnlineStatus(OnlineStatusHolder holder, LifecycleTransformer lifecycle) {
      return ((Observable.create(new chat.dispatch.CallbackDispatcher(holder, 21))).flatMap(new ApiTaskDispatcher(4))).map(new FriendsTaskDispatcher(holder, 2)).compose(lifecycle).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
   }
}
