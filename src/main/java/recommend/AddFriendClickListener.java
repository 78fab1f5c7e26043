/*
 * Click handler for the recommend dialog's add action. It reports a click event, sends the
 * recommended anchors through an RxJava chain on the io scheduler, and dismisses the dialog. One
 * AtomicReference, which starts as an empty string, is given to the per-item concatMap function
 * and to both subscriber callbacks, so they share one value across the stream.
 */
package recommend;

import io.reactivex.internal.functions.Functions;
import androidx.collection.ArrayMap;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.view.View;

import app.analytics.EventReporter;
import app.dispatch2.SwitchCallback;
import app.ui.SwitchFunction;

import chat.dispatch.CallbackDispatcher;
import chat.dispatch.FriendManager;

import com.priretec.chat.module.api.protocol.nano.VCProto;









import session.UserSession;

import java.util.concurrent.atomic.AtomicReference;

public final class AddFriendClickListener
implements View.OnClickListener {
    public final RecommendFriendsDialog dialog;
    public final VCProto.AnchorInfo[] anchors;

    public AddFriendClickListener(RecommendFriendsDialog recommendFriendsDialog, VCProto.AnchorInfo[] anchorInfoArray) {
        this.dialog = recommendFriendsDialog;
        this.anchors = anchorInfoArray;
    }

    @Override
    public void onClick(View view) {
        // The event carries the base parameters plus the current user's jid.
        ArrayMap params = EventReporter.buildBaseParams();
        params.put("jid", UserSession.getCurrentJid());
        EventReporter.sendEvent("event_recommend_friends_click_add", params);
        // null check on the recommend repository
        FriendManager.getInstance().recommendLoader.getClass();
        AtomicReference reference = new AtomicReference<>("");
        VCProto.AnchorInfo[] task = this.anchors;
        Observable deferred = Observable.just(task);
        Observable source = deferred;
        Scheduler io = Schedulers.io();
        // The whole array is emitted as one item, expanded by flatMap, and kept on the io
        // scheduler.
        Observable observed = source.subscribeOn(io).flatMap(new SwitchFunction(5)).observeOn(io);
        CallbackDispatcher mapper = new CallbackDispatcher(reference, 0);
        // concat-map the results with a prefetch of 2
        Observable concatenated = observed.concatMap(mapper, 2);
        // Results are observed on the main thread. Completion uses an empty action, so only the
        // next and error callbacks do any work.
        concatenated.observeOn(AndroidSchedulers.mainThread()).subscribe(new app.bootstrap.CallbackDispatcher(reference, 15), new SwitchCallback(reference, 9), Functions.EMPTY_ACTION);
        // The dialog is dismissed as soon as the stream is subscribed, without waiting for
        // results. Allowing state loss keeps the dismissal from failing after the fragment state
        // has been saved.
        this.dialog.dismissAllowingStateLoss();
    }
}
