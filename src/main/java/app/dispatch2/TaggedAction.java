/*
 * Bundles several unrelated callbacks into one object: an int tag and two captured objects, target
 * and payload, are fixed at construction, and each interface method casts them to the types its
 * own branch expects. Only accept switches on tag; then, apply, run and both subscribe methods
 * ignore it and always read target and payload the same way. Accept handles an ice-break delete
 * response, a recommended-friends response, and by default a personal-info response passed to one
 * of two Kotlin callbacks. The other methods continue a remote-config task, gather rows keyed by
 * event_id with their metadata from a database, show a peer preview, store a story choice, and
 * decide whether an automatic greeting is due.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.MessageDao;
import co.chatsdk.core.dao.ThreadDao;

import org.greenrobot.greendao.query.QueryBuilder;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.friends.monitor.recommend.RecommendListActivity;
import com.priretec.chat.module.home.MatchFlowManager;
import com.priretec.chat.ui.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import com.drakeet.multitype.MultiTypeAdapter;
import app.analytics.EventReporter;
import chat.icebreak.IceBreakItem;
import chat.icebreak.IceBreakListDialog;
import chat.icebreak.IceBreakManager;
import chat.icebreak.QuickReplyStore;
import chat.dispatch.FriendRecommendLoader;
import app.chat.state.StoryMessage;
import toast.AppToast;
import region.CountryNameFormatter;
import app.videocall.VideoCallFragment2;

import app.dispatch2.b_2;
import app.dispatch2.e_2;
import app.dispatch2.i_2;
import app.dispatch2.t_2;

/**
 * Shared action; {@code tag} selects which of the captured actions runs.
 */
public final class TaggedAction implements t_2.a_2, Continuation, CompletableOnSubscribe, Consumer, Action, ObservableOnSubscribe {
    /**
     * Read only by accept: 3 and 4 have their own cases, and any other value goes to the
     * personal-info default branch.
     */
    public final int tag;
    /**
     * Cast per method: the dialog, the match manager, the failure callback, the remote-config
     * handler, the t_2 store, the video fragment or the story message.
     */
    public final Object target;
    /**
     * Cast per method as well; run and both subscribe methods read it as a String, and apply reads
     * it as the q4.s_2 session.
     */
    public final Object payload;

    public TaggedAction(int tag, Object target, Object payload) {
        this.tag = tag;
        this.target = target;
        this.payload = payload;
    }

    @Override // Consumer
    public final void accept(Object value) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.tag) {
            case 3:
                IceBreakListDialog iceBreakListDialog = (IceBreakListDialog) target;
                VCProto.DeleteIceBreakInfoResponse deleteIceBreakInfoResponse = (VCProto.DeleteIceBreakInfoResponse) value;
                // The loading dialog is dismissed before the response is checked, so it closes for
                // null, failed and successful deletes alike.
                LoadingDialog loadingDialog = iceBreakListDialog.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Status 1 is the only success code; a null response or any other status goes
                // straight to the failed toast.
                if (deleteIceBreakInfoResponse != null && deleteIceBreakInfoResponse.status == 1) {
                    IceBreakItem iceBreakItem = (IceBreakItem) payload;
                    // If the binding, the adapter or its item list is null, nothing is removed and
                    // no toast is shown at all.
                    if (iceBreakListDialog.binding != null) {
                        MultiTypeAdapter anchorAdapter = iceBreakListDialog.adapter;
                        if (anchorAdapter != null) {
                            List<Object> items = anchorAdapter.getItems();
                            if (items != null) {
                                // indexOf returns -1 when the deleted item is not in the list,
                                // which fails the range check and shows the failed toast even
                                // after a successful server response.
                                int index = items.indexOf(iceBreakItem);
                                if (index >= 0 && index < anchorAdapter.getItems().size()) {
                                    anchorAdapter.getItems().remove(index);
                                    anchorAdapter.notifyItemRemoved(index);
                                    // The quick-reply store is rebuilt from the adapter's
                                    // remaining rows, so it mirrors the list after removal; rows
                                    // that are not IceBreakItem are skipped.
                                    QuickReplyStore quickReplyStore = iceBreakListDialog.quickReplies;
                                    quickReplyStore.replies.clear();
                                    for (Object item : anchorAdapter.getItems()) {
                                        if (item instanceof IceBreakItem) {
                                            quickReplyStore.replies.add((IceBreakItem) item);
                                        }
                                    }
                                    // The store is saved only after the rebuild, so what is
                                    // persisted matches the list on screen.
                                    IceBreakManager.saveQuickReplies(quickReplyStore);
                                    AppToast.makeText(0, MiApp.instance, iceBreakListDialog.getResources().getText(R.string.icebreak_delete_success)).show();
                                } else {
                                    AppToast.makeText(0, MiApp.instance, iceBreakListDialog.getResources().getText(R.string.icebreak_delete_failed)).show();
                                }
                            }
                        }
                    }
                } else {
                    AppToast.makeText(0, MiApp.instance, iceBreakListDialog.getResources().getText(R.string.icebreak_delete_failed)).show();
                }
                return;
            case 4:
                MatchFlowManager matchFlowManager = (MatchFlowManager) target;
                VCProto.RecommendFriendListResponse recommendFriendListResponse = (VCProto.RecommendFriendListResponse) value;
                // Every response is logged with the false flag before its status is checked.
                EventReporter.logAskForRecommendFriends(FriendRecommendLoader.describeResponse(recommendFriendListResponse), false);
                if (recommendFriendListResponse.status == 1) {
                    VCProto.AnchorInfo[] anchorInfoArr = recommendFriendListResponse.anchorInfo;
                    // The list activity opens only for status 1 with at least one anchor, and it
                    // receives the whole response as the "Resp" extra.
                    if (anchorInfoArr != null && anchorInfoArr.length > 0) {
                        Context context = matchFlowManager.context;
                        if (context != null) {
                            Intent intent = new Intent(context, (Class<?>) RecommendListActivity.class);
                            intent.putExtra("Resp", recommendFriendListResponse);
                            context.startActivity(intent);
                        }
                    }
                }
                // The countdown restarts on every response, whether or not the activity was
                // opened.
                matchFlowManager.startCountdown();
                return;
            default:
                // In this branch target is the failure callback and payload the success callback.
                Function1 onFailure = (Function1) target;
                Function1 onSuccess = (Function1) payload;
                VCProto.GetManualPersonalInfoV2Response getManualPersonalInfoV2Response = (VCProto.GetManualPersonalInfoV2Response) value;
                Unit unit = null;
                if (getManualPersonalInfoV2Response != null) {
                    // A response with a status other than 1 is treated the same as a null
                    // response.
                    if (!(getManualPersonalInfoV2Response.status == 1)) {
                        getManualPersonalInfoV2Response = null;
                    }
                    if (getManualPersonalInfoV2Response != null) {
                        onSuccess.invoke(getManualPersonalInfoV2Response);
                        unit = Unit.INSTANCE;
                    }
                }
                // unit stays null unless the success callback ran; for example a response with
                // status 0 ends with onFailure invoked with -1.
                if (unit == null) {
                    onFailure.invoke(-1);
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The task and the captured map are passed with 0L to the handler's b method, and its
        // result becomes the continuation's result.
        com.google.firebase.remoteconfig.internal.b_2 fetchHandler = (com.google.firebase.remoteconfig.internal.b_2) this.target;
        Map map = (Map) this.payload;
        return fetchHandler.b(0L, task, map);
    }

    @Override // x4.t_2.a_2
    public final Object apply(Object value) {
        t_2 eventStore = (t_2) this.target;
        q4.s_2 chatSession = (q4.s_2) this.payload;
        SQLiteDatabase database = (SQLiteDatabase) value;
        e_2 limitConfig = eventStore.d;
        // The first batch comes from the session itself, with the full limit from limitConfig.c().
        ArrayList events = eventStore.u(database, chatSession, limitConfig.c());
        // Every other value of n4.d_2 is tried in declaration order, skipping the session's own
        // d() value.
        for (n4.d_2 contextType : n4.d_2.values()) {
            if (contextType != chatSession.d()) {
                // The remaining room is recomputed before each query; with c() of 100 and 60 rows
                // from the first call the next call gets 40, and once 100 are collected the loop
                // stops.
                int limit = limitConfig.c() - events.size();
                if (limit <= 0) {
                    break;
                }
                events.addAll(eventStore.u(database, chatSession.e(contextType), limit));
            }
        }
        HashMap map = new HashMap();
        // The IN clause lists each entry's b() value separated by commas; entries 5 and 9 give
        // "event_id IN (5,9)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((i_2) events.get(i)).b());
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // The metadata cursor is handed to t_2.y with a w4.m_2 that holds map; the loop below
        // reads map as sets of t_2.b_2 pairs keyed by b().
        t_2.y(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new w4.m_2(map, 1));
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            i_2 encodeContext = (i_2) listIterator.next();
            // Entries with no metadata rows stay unchanged in the list.
            if (map.containsKey(encodeContext.b())) {
                q4.h_2.a_2 builder = encodeContext.a().i();
                for (t_2.b_2 jidPair : (Set<t_2.b_2>) map.get(encodeContext.b())) {
                    builder.a(jidPair.a, jidPair.b);
                }
                // The entry is replaced through the iterator, so list order is kept while the new
                // b_2 carries the same b() and c() and the extended builder result.
                listIterator.set(new b_2(encodeContext.b(), encodeContext.c(), builder.b()));
            }
        }
        return events;
    }

    @Override // Action
    public final void run() {
        VideoCallFragment2.showPeerPreview((VideoCallFragment2) this.target, (String) this.payload);
    }

    /**
     * Writes the payload string under the "use_choice" key of the story's message, then completes
     * with no error path.
     */
    @Override // CompletableOnSubscribe
    public final void subscribe(CompletableEmitter emitter) {
        ((StoryMessage) this.target).getMessage().setValueForKey((String) this.payload, "use_choice");
        emitter.onComplete();
    }

    @Override // ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        // Starts false, so an exception in the lookup leaves it false and no greeting is emitted.
        boolean shouldGreet = false;
        String entityID = (String) this.payload;
        try {
            QueryBuilder<co.chatsdk.core.dao.Thread> threadQuery = DaoCore.daoSession.queryBuilder(co.chatsdk.core.dao.Thread.class);
            threadQuery.where(ThreadDao.Properties.EntityID.eq(entityID));
            List list = threadQuery.build().list();
            // A missing thread for the entity ID means no conversation exists yet, so a greeting
            // is due.
            if (list == null || list.isEmpty()) {
                shouldGreet = true;
            } else {
                Long id = ((co.chatsdk.core.dao.Thread) list.get(0)).getId();
                QueryBuilder<Message> messageQuery = DaoCore.daoSession.queryBuilder(Message.class);
                // The thread id is compared as a string built by concatenation, so a null id
                // becomes "null".
                messageQuery.where(MessageDao.Properties.ThreadId.eq("" + id));
                // Up to two messages still count as unanswered: counts 0, 1 and 2 give true, 3
                // gives false.
                shouldGreet = messageQuery.buildCount().count() <= 2L;
            }
        } catch (Exception e) {
            CountryNameFormatter.logError(e);
        }
        // Subscribers see either a plain completion or a single TRUE followed by completion; FALSE
        // is never emitted.
        if (!shouldGreet) {
            CountryNameFormatter.logWarning("\u65e0\u9700\u81ea\u52a8\u53d1\u9001\u95ee\u5019\u6d88\u606f!\u5df2\u548c\u8be5\u7528\u6237\u6536\u53d1\u8fc7\u6d88\u606f");
            ((ObservableEmitter) emitter).onComplete();
        } else {
            ObservableEmitter createEmitter = (ObservableEmitter) emitter;
            createEmitter.onNext(Boolean.TRUE);
            createEmitter.onComplete();
        }
    }
}
