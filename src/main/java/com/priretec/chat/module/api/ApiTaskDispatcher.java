/*
 * Gathers many unrelated callbacks in one class: RxJava functions, consumers, predicates and
 * sources, a Tasks continuation and failure listener, an ExoPlayer extractor factory and ID3 frame
 * predicate, a JSON report parser and a FeatureGate callback. The methods accept, apply,
 * onCompleted and the observable subscribe switch on kind, so one kind value selects the behaviour
 * in each of them; the other methods ignore it. The paths include sharing a web-jump message into
 * the service thread, turning chat items into threads, loading deprecated-parameter settings,
 * starting periodic tracking once, and querying the local database for recent chats.
 */
package com.priretec.chat.module.api;

import io.reactivex.internal.functions.Functions;
import androidx.collection.ArrayMap;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.JsonReader;

import androidx.appcompat.app.e0_2;
import androidx.appcompat.app.z_2;
import androidx.appcompat.widget.x0_2;

import report.ListenerCallback;
import report.ThreadReport;

import co.chatsdk.core.dao.DaoCore;

import com.facebook.FacebookSdk;
import com.facebook.s0_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.l_2;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.dialog.ReportDialogFragment;
import com.priretec.chat.module.friends.FriendsFragment;
import com.priretec.chat.module.messages.ShareMessageFunction;
import com.priretec.chat.module.messages.history.MessageVideoHistoryFragment;
import com.priretec.chat.module.notify.NotificationHelper;
import com.priretec.chat.utility.UIHelper;

import app.analytics.EventReporter;
import features.AppSettings;
import features.AppSettingsManager;
import features.FeatureGate;
import features.JsonUtils;

import config.AppConfig;
import cache.SessionCache;
import chat.manager.ChatManager;
import chat.manager.ThreadStore;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import deprecation.DeprecatedParamFilter;
import encoding.JsonEncoder;
import errors.ErrorSink;
import events.ConversationEvent;
import events.LoginEventType;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.gms.tasks.OnFailureListener;
import invoker.EventInvoker;
import session.UserSession;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import reportjson.ReportJsonTransform;
import kotlin.jvm.internal.Intrinsics;
import utils.RxUtils;
import conversation.ActionItem;



import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

 public final class ApiTaskDispatcher implements Function,
        FeatureGate.Callback,
        EventInvoker, Id3Decoder.FramePredicate, OnFailureListener,
        ExtractorsFactory, ReportJsonTransform.ObjectParser,
        Continuation, SingleOnSubscribe,
        Consumer, Predicate, ObservableOnSubscribe {

    /**
     * Selects the branch in each switching method; a value with no matching case takes that
     * method's default, which for apply means an online-status request and for onCompleted means
     * initAnalytics.
     */
    public final int kind;

    public ApiTaskDispatcher(int k) {
        this.kind = k;
    }

    /**
     * Starts tracking at most once: getAndSet inside the class lock lets only the first call with
     * a true flag go ahead, and later calls, or any call with false, do nothing.
     */
    private static void initAnalytics(boolean isAnalyticsEnable) {
        if (isAnalyticsEnable) {
            AtomicBoolean started = TrackingManager.started;
            synchronized (TrackingManager.class) {
                if (!TrackingManager.started.getAndSet(true)) {
                    FacebookSdk sdk = FacebookSdk.a;
                    // TrackingManager.start depends on s0_2.a(), but the periodic task below is
                    // scheduled either way.
                    if (s0_2.a()) {
                        TrackingManager.start();
                    }
                    // Runs TrackingScheduler.task at once and then every 500 milliseconds on the
                    // scheduler's executor.
                    TrackingScheduler.executor.scheduleAtFixedRate(TrackingScheduler.task, 0L, 500, TimeUnit.MILLISECONDS);
                }
            }
        }
    }

    /**
     * For version 2 the fourth id byte is never checked, so only the first three bytes have to
     * match.
     */
    @Override
    public boolean evaluate(int version, int first, int second, int third, int fourth) {
        // Matches the "COMM" and "MLLT" frame ids
        return first == 67 && second == 79 && third == 77 && (fourth == 77 || version == 2)
                || first == 77 && second == 76 && third == 76 && (fourth == 84 || version == 2);
    }

    /**
     * Consumes a value by kind; only kinds 14, 17 and 27 produce output, by printing an error's
     * stack trace, sharing a web-jump message or reporting an event.
     */
    @Override
    public void accept(Object o) {
        switch (kind) {
            case 10:
            case 12:
            case 15:
            case 16:
                break;
            case 11: {
                int flag = MiMessageUserFragment.DEFAULT_FLAG;
                break;
            }
            case 13: {
                int option = ReportDialogFragment.DEFAULT_OPTION;
                break;
            }
            case 14:
                ((Throwable) o).printStackTrace();
                break;
            case 17: {
                VCProto.WebJumpInfoResponse webJumpInfoResponse = (VCProto.WebJumpInfoResponse) o;
                // A null response, a status other than 1 or a missing info block is logged as a
                // failed load with a fixed reason, and no message is sent.
                if (webJumpInfoResponse == null || webJumpInfoResponse.status != 1
                        || webJumpInfoResponse.info == null) {
                    EventReporter.logWebMessageLoadResult("", "webJumpInfoResponse == null || webJumpInfoResponse.status != 1 || webJumpInfoResponse.info == null", false);
                    break;
                } else {
                    EventReporter.logWebMessageLoadResult(webJumpInfoResponse.info.webUrl, "", true);
                    String webUrl = webJumpInfoResponse.info.webUrl;
                    String imageUrl = webJumpInfoResponse.info.imageUrl;
                    String messageTitle = webJumpInfoResponse.info.messageTitle;
                    String messageText = webJumpInfoResponse.info.messageText;
                    String serviceJid = AppConfig.serviceAccount.getJid();
                    // With no service account jid there is no thread to post into, so the share is
                    // dropped even though success was already logged.
                    if (TextUtils.isEmpty(serviceJid)) {
                        break;
                    } else {
                        ChatManager.getInstance().getNotifier().getClass();
                        // Loads the service thread and maps it through ShareMessageFunction on the
                        // io scheduler, then observes the result on the main thread.
                        Single threadSingle = ThreadStore.loadThread(serviceJid);
                        ShareMessageFunction shareMessage = new ShareMessageFunction(serviceJid, messageText,
                                webUrl, imageUrl, messageTitle);
                        Single single = threadSingle.map(shareMessage)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        // The result is not used: success is ignored, and an error goes to
                        // RxJava's global error handler because ON_ERROR_MISSING has no handling
                        // of its own.
                        single.subscribe(new ConsumerSingleObserver<>(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING));
                        break;
                    }
                }
            }
            case 18: {
                break;
            }
            case 20:
                break;
            case 21:
                ((Throwable) o).getMessage();
                break;
            case 22:
                ((Throwable) o).getMessage();
                break;
            case 24: {
                int flag = MessageVideoHistoryFragment.DEFAULT_INDEX;
                break;
            }
            case 26: {
                NotificationHelper helper = NotificationHelper.INSTANCE;
                break;
            }
            case 27: {
                // Only an event about a message reports a lost trade word; other events are
                // ignored.
                ConversationEvent event = (ConversationEvent) o;
                if (event.message != null) {
                    String payload = event.message.getTextString();
                    String userId = event.jid;
                    ArrayMap eventParams = EventReporter.buildBaseParams();
                    e0_2.h(eventParams, "user_jid", "target_jid", userId);
                    eventParams.put("text", payload);
                    EventReporter.sendEvent("event_receive_tradeword_lose", eventParams);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Maps a value by kind: kind 0 converts a friends response, 1 requests data for a jid, 2
     * copies a list, 3 turns chat action items into a thread array, and every other kind requests
     * the online status of one entity id.
     */
    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0:
                return ApiHelper.convertFriendsResponse((VeegoProto.GetAllFriendsListResponse) o);
            case 1:
                return ApiProvider.requestByJid((String) o);
            case 2: {
                List<Object> summaryList = (List<Object>) o;
                int flag = FriendsFragment.FLAG;
                List<Object> threads = new ArrayList<>(summaryList);
                return threads;
            }
            case 3: {
                List<ActionItem> actionItems = (List<ActionItem>) o;
                List<co.chatsdk.core.dao.Thread> thread = new ArrayList<>();
                for (ActionItem actionItem : actionItems) {
                    // Keeps an item only if it is non-null, has a non-empty jid, is not a friend
                    // according to UIHelper and has a thread; for example, a friend, an item with
                    // an empty jid and a stranger with a thread give a one-element array.
                    if (actionItem != null && !TextUtils.isEmpty(actionItem.jid)
                            && !UIHelper.isFriend(actionItem.jid)
                            && actionItem.getThread() != null) {
                        thread.add(actionItem.getThread());
                    }
                }
                // Returns an array sized exactly to the kept threads, which may be empty.
                return thread.toArray(new co.chatsdk.core.dao.Thread[thread.size()]);
            }
            default: {
                String entityId = (String) o;
                // The id goes in the user list when it contains "user" and in the anchor list when
                // it contains "anchor": "user_7" gives ({"user_7"}, null), an id with neither word
                // sends two nulls, and an id with both words fills both lists.
                return ApiProvider.requestMultiOnlineStatus(entityId.contains("user") ? new String[]{entityId} : null,
                        entityId.contains("anchor") ? new String[]{entityId} : null);
            }
        }
    }

    /**
     * Reads one JSON object into a ThreadReport that needs name, importance and frames; unknown
     * keys are skipped, and frames is an array read one element at a time through
     * ReportJsonTransform.parseFrame.
     */
    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        JsonEncoder encoder = ReportJsonTransform.ENCODER;
        jsonReader.beginObject();
        String name = null;
        Integer importance = null;
        ListenerCallback frames = null;
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            switch (key) {
                case "frames": {
                    ArrayList list = new ArrayList<>();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        list.add(ReportJsonTransform.parseFrame(jsonReader));
                    }
                    jsonReader.endArray();
                    frames = new ListenerCallback<>(list);
                    break;
                }
                case "name":
                    name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    break;
                case "importance":
                    importance = jsonReader.nextInt();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        String missing;
        // Collects every absent field before failing, so a single message names them all; with
        // name and importance absent the error reads "Missing required properties: name
        // importance".
        if (name == null) {
            missing = " name";
        } else {
            missing = "";
        }
        if (importance == null) {
            missing = missing.concat(" importance");
        }
        if (frames == null) {
            missing = x0_2.c(missing, " frames");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // importance is non-null here, because the missing-field check above would already have
        // thrown.
        return new ThreadReport(name, importance.intValue(), frames);
    }

    /**
     * Offers only an MP3 extractor, in a new array on each call.
     */
    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{new Mp3Extractor()};
    }

    @Override
    public void onFailure(Exception e) {
    }

    /**
     * Kind 0 loads the deprecated-event and deprecated-parameter settings when the flag is true;
     * every other kind passes the flag to initAnalytics.
     */
    @Override
    public void onCompleted(boolean isPositionOverrideEnable) {
        switch (kind) {
            case 0:
                if (isPositionOverrideEnable) {
                    // The filter is switched on before the settings are read, so it stays enabled
                    // even if loading fails.
                    DeprecatedParamFilter.enabled = true;
                    // Holding DeprecatedParamFilter.lock stops the clear-and-refill of the shared
                    // lists from interleaving with other code that holds the same lock.
                    synchronized (DeprecatedParamFilter.lock) {
                        try {
                            AppSettingsManager manager = AppSettingsManager.INSTANCE;
                            AppSettings configuration = AppSettingsManager.querySettings(FacebookSdk.b(), false);

                            if (configuration != null) {
                                String configString = configuration.deprecationConfig;
                                // A null or empty deprecationConfig leaves both collections as
                                // they were.
                                boolean isDeprecatedParamEnabled = configString != null && configString.length() > 0;
                                if (isDeprecatedParamEnabled) {
                                    JSONObject configJSONObject = new JSONObject(configString);
                                    // Only the parameter list is cleared; event keys are added to
                                    // the existing deprecatedEvents set.
                                    DeprecatedParamFilter.deprecatedParams.clear();
                                    Iterator<String> keys = configJSONObject.keys();
                                    while (keys.hasNext()) {
                                        String key = keys.next();
                                        // getJSONObject throws for a value that is not an object;
                                        // the catch below absorbs it, which ends the whole load
                                        // and leaves the entries read so far in place.
                                        JSONObject settings = configJSONObject.getJSONObject(key);
                                        if (settings == null) {
                                            continue;
                                        }
                                        // Example:
                                        // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}
                                        // adds "a" to deprecatedEvents and a DeprecatedParam for
                                        // "b" built from ["x"]; an entry without deprecated_param
                                        // keeps an empty list.
                                        if (settings.optBoolean("is_deprecated_event")) {
                                            HashSet deprecatedEvents = DeprecatedParamFilter.deprecatedEvents;
                                            Intrinsics.checkNotNull(key, "key");
                                            deprecatedEvents.add(key);
                                        } else {
                                            JSONArray deprecatedParams = settings.optJSONArray("deprecated_param");
                                            Intrinsics.checkNotNull(key, "key");
                                            DeprecatedParamFilter.DeprecatedParam model = new DeprecatedParamFilter.DeprecatedParam(key, new ArrayList<>());
                                            if (deprecatedParams != null) {
                                                model.params = JsonUtils.toList(deprecatedParams);
                                            }
                                            DeprecatedParamFilter.deprecatedParams.add(model);
                                        }
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
            default:
                initAnalytics(isPositionOverrideEnable);
        }
    }

    /**
     * Treats the value as an ErrorSink and asks it to report.
     */
    @Override
    public void invoke(Object o) {

        ((ErrorSink) o).report();
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // Leaves the emission of the single result to ApiHelper.emitResult.
        ApiHelper.emitResult((SingleEmitter) emitter);
    }

    /**
     * Passes only MessageAdded events whose message type is 23; such events must carry a message,
     * because it is read without a null check.
     */
    @Override
    public boolean test(Object obj) {
        ConversationEvent conversationEvent = (ConversationEvent) obj;
        if (conversationEvent.type == LoginEventType.MessageAdded && conversationEvent.message.getType().intValue() == 23)
            return true;
        return false;
    }

    /**
     * Yields -1 whatever the task's outcome.
     */
    @Override
    public Object then(Task task) {
        Object messaging = l_2.c;
        return -1;
    }

    /**
     * Kind 23 emits one list of recent chat items from the local database and then completes; any
     * other kind completes without emitting.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (kind) {
            case 23: {
                long userId = z_2.s().getId();
                String anchorId = AppConfig.serviceAccount.getJid();

                List<ActionItem> recentChatItems = new ArrayList<>();
                Integer[] types = SessionCache.types;
                // For each thread of type 1, 2, 8 or 16 that has messages outside type 46, joins
                // the linked user other than the current one, the unread count and the newest
                // message. The unread count sums a 0 row for read messages with the count of
                // unread ones, so 3 read and 2 unread messages give 2.
                String sql = "select * from (select ENTITY_ID as USER_ID, METADATA, THREAD_ID from USER ,(select USER_ID, THREAD_ID from USER_THREAD_LINK where USER_THREAD_LINK.THREAD_ID in (select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) ) AND USER_ID is not "
                        + z_2.s().getId().longValue()
                        + " ) where USER._id = USER_ID) as db1,\n                (select THREAD_ID, SUM(UNREAD) as UNREAD from (select distinct THREAD_ID, 0 as UNREAD from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND (IS_READ is 1)  union select distinct THREAD_ID, count(*) as UNREAD from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND (IS_READ is not 1) group by THREAD_ID) group by THREAD_ID) as db2, \n(select max(DATE) as MAXDATE , * from (select * from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND MESSAGE.THREAD_ID in( select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16)) ) group by THREAD_ID) as db3 \nwhere db1.THREAD_ID = db2.THREAD_ID AND db2.THREAD_ID = db3.THREAD_ID";
                Cursor cursor = null;

                cursor = DaoCore.daoSession.getDatabase().rawQuery(sql, null);
                Objects.toString(cursor);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            ActionItem item = new ActionItem();
                            // true marks rows from the query that carries message columns; the
                            // second query reads its rows with false.
                            RxUtils.readChatItem(cursor, item, userId, true);
                            // Skips the current user's own jid and the service account; continue
                            // in a do-while jumps to the moveToNext check, so skipped rows still
                            // move the cursor forward.
                            if (TextUtils.equals(item.jid, UserSession.getCurrentJid()) || TextUtils.equals(item.jid, anchorId)) {
                                continue;
                            } else {
                                recentChatItems.add(item);
                            }
                        }
                        while (cursor.moveToNext());
                    }
                } finally {
                    // Closing in finally releases the cursor even when reading a row throws.
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
                Integer[] typesAgain = SessionCache.types;
                // This second pass adds threads of the same types that have no messages outside
                // type 46; the first query's joins leave those threads out, so the two result sets
                // never share a thread.
                String sqlWithoutMessages = "select ENTITY_ID as USER_ID, METADATA, THREAD_ID from USER ,(select USER_ID, THREAD_ID from USER_THREAD_LINK where USER_THREAD_LINK.THREAD_ID in \n(select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) AND  THREAD._id not in \n              (select MESSAGE.THREAD_ID from MESSAGE WHERE  MESSAGE.TYPE NOT IN (46)  group by MESSAGE.THREAD_ID) ) AND USER_ID is not "
                        + z_2.s().getId().longValue() + " ) where USER._id = USER_ID";
                cursor = DaoCore.daoSession.getDatabase().rawQuery(sqlWithoutMessages, null);
                Objects.toString(cursor);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            ActionItem item = new ActionItem();
                            RxUtils.readChatItem(cursor, item, userId, false);
                            if (TextUtils.equals(item.jid, UserSession.getCurrentJid()) || TextUtils.equals(item.jid, anchorId)) {
                                continue;
                            } else {
                                recentChatItems.add(item);
                            }
                        }
                        while (cursor.moveToNext());
                    }
                } finally {
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
                recentChatItems.size();
                ObservableEmitter createEmitter = emitter;
                // Emits the combined list, with threads that have messages first, and then
                // completes; the list may be empty.
                createEmitter.onNext(recentChatItems);
                createEmitter.onComplete();
                break;
            }
            default:
                emitter.onComplete();
        }
    }
}
