/*
 * Bundles four callbacks whose meaning depends on three stored objects; only accept branches on
 * kind. apply writes one pending event into the event database, checking the size limit, finding
 * or creating its transport context row, inserting the event, splitting large payloads into
 * numbered chunks, and adding metadata rows. onSuccess decides whether a face detection result is
 * a hit, reports it to the detector's callback and always finishes the detector. then saves a new
 * messaging token with its time and app version, and broadcasts it if it changed.
 */
package app.dispatch2;

import io.reactivex.functions.Consumer;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import app.analytics.EventReporter;
import app.banner.BannerBinder;
import billing.PaymentFlow;
import billing.WebPaymentFlow;
import db.CallEntranceListener;
import billing.BillingPresenter;
import session.ChatSession;
import transport.PendingEvent;
import detection.FrameDetector;
import facedetection.FaceFrameDetector;
import facecallback.DetectionCallback;
import facecallback.FrameInfo;
import vision.DetectedFace;
import priority.PriorityMapping;
import droplog.DroppedEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TaskCallback implements EventStore.UploadCallback, SuccessContinuation, Consumer, OnSuccessListener {
    /**
     * Read only by accept: 2 binds a banner, and any other value reports an order failure.
     */
    public final int kind;
    public final Object target;
    public final Object second;
    public final Object third;

    public TaskCallback(int kind, Object target, Object second, Object third) {
        this.kind = kind;
        this.target = target;
        this.second = second;
        this.third = third;
    }


    @Override
    public final void accept(java.lang.Object obj) {
        switch (this.kind) {
            case 2: {
                BannerBinder bannerBinder = (BannerBinder) this.target;
                CallEntranceListener callEntranceListener = (CallEntranceListener) this.second;
                ViewDataBinding binding = (ViewDataBinding) this.third;
                String s = (String) obj;
                // The emitted string is not used; its arrival only triggers the bind.
                bannerBinder.bind(callEntranceListener, binding);
                return;
            }
            default: {
                PaymentFlow paymentFlow = (WebPaymentFlow) this.target;
                Bundle bundle = (Bundle) this.third;
                Throwable e1 = (Throwable) obj;
                // Loading ends before the error is shown and logged, with the throwable's text as
                // detail.
                paymentFlow.hideLoading();
                String s = e1.toString();
                ((BillingPresenter) paymentFlow.view).showError("create order failed", s);
                EventReporter.logPaymentCreateOrderResult("failed", "create order failed", bundle, e1.toString());
                return;
            }
        }
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        EventStore eventStore = (EventStore) this.target;
        PendingEvent pendingEvent = (PendingEvent) this.second;
        ChatSession chatSession = (ChatSession) this.third;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        long p = eventStore.getPageCount();
        // Database size is page count times page size; for example, 1000 pages of 4096 bytes is
        // 4,096,000 bytes. At or above maxStorageBytes the event is recorded as dropped for
        // CACHE_FULL and -1 is returned with nothing written.
        long w = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * p;
        StoreConfig storeConfig = eventStore.config;
        boolean z = true;
        if (w >= storeConfig.maxStorageBytes()) {
            eventStore.recordDropped(1L, DroppedEvent.Reason.CACHE_FULL, pendingEvent.transportName());
            return -1L;
        }
        // Reuses this session's transport_contexts row when one exists; otherwise inserts one with
        // next_request_ms 0 and any extras Base64-encoded with the DEFAULT flag.
        Long r = EventStore.findTransportContextId(sQLiteDatabase, chatSession);
        long longValue;
        if (r != null) {
            longValue = r.longValue();
        } else {
            ContentValues values = new ContentValues();
            values.put("backend_name", chatSession.backendName());
            values.put("priority", Integer.valueOf(PriorityMapping.toValue(chatSession.priority())));
            values.put("next_request_ms", Integer.valueOf(0));
            if (chatSession.extras() != null) {
                values.put("extras", Base64.encodeToString(chatSession.extras(), 0));
            }
            longValue = sQLiteDatabase.insert("transport_contexts", null, values);
        }
        int d = storeConfig.maxInlineBytes();
        byte[] bArr = pendingEvent.payload().bytes;
        int length = bArr.length;
        // Payloads longer than maxInlineBytes are kept out of line: the events row gets inline
        // false and an empty payload, and the bytes go to event_payloads.
        if (length > d) {
            z = false;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("context_id", Long.valueOf(longValue));
        contentValues.put("transport_name", pendingEvent.transportName());
        contentValues.put("timestamp_ms", Long.valueOf(pendingEvent.eventMillis()));
        contentValues.put("uptime_ms", Long.valueOf(pendingEvent.uptimeMillis()));
        contentValues.put("payload_encoding", pendingEvent.payload().encoding.name);
        contentValues.put("code", pendingEvent.code());
        contentValues.put("num_attempts", (Integer) 0);
        contentValues.put("inline", Boolean.valueOf(z));
        contentValues.put("payload", z ? bArr : new byte[0]);
        // The new row id links the payload chunks and metadata rows below and is the return value.
        long insert = sQLiteDatabase.insert("events", null, contentValues);
        if (!z) {
            // The chunk count rounds up; for example, 2500 bytes with a 1000-byte limit gives 3
            // chunks covering bytes 0–999, 1000–1999 and 2000–2499, with sequence_num 1 to 3.
            int ceil = (int) Math.ceil(((double) length) / ((double) d));
            for (int i = 1; i <= ceil; i++) {
                byte[] copyOfRange = Arrays.copyOfRange(bArr, (i - 1) * d, Math.min(i * d, length));
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("event_id", Long.valueOf(insert));
                contentValues2.put("sequence_num", Integer.valueOf(i));
                contentValues2.put("bytes", copyOfRange);
                sQLiteDatabase.insert("event_payloads", null, contentValues2);
            }
        }
        // Each metadata entry becomes its own event_metadata row tied to the new event id.
        for (Map.Entry entry : Collections.unmodifiableMap(pendingEvent.metadata()).entrySet()) {
            ContentValues contentValues3 = new ContentValues();
            contentValues3.put("event_id", Long.valueOf(insert));
            contentValues3.put("name", (String) entry.getKey());
            contentValues3.put("value", (String) entry.getValue());
            sQLiteDatabase.insert("event_metadata", null, contentValues3);
        }
        return Long.valueOf(insert);
    }

    @Override
    public final void onSuccess(java.lang.Object obj) {
        boolean z = false;
        FrameDetector frameDetector = (FrameDetector) this.target;
        Bitmap bitmap = (Bitmap) this.second;
        FrameInfo frameInfo = (FrameInfo) this.third;
        frameDetector.getClass();
        FaceFrameDetector faceFrameDetector = (FaceFrameDetector) frameDetector;
        List<DetectedFace> list = (List) obj;
        list.size();
        // Without a detectArea, any face counts as a hit. With one, the first face's bounds must
        // lie fully inside it, and if reading them throws, any face counts.
        if (faceFrameDetector.detectArea == null) {
            if (list.size() >= 1) {
                z = true;
            }
        } else if (list.size() >= 1) {
            try {
                Rect rect = list.get(0).bounds;
                z = faceFrameDetector.detectArea.contains(rect);
            } catch (Exception unused) {
                if (list.size() >= 1) {
                    z = true;
                }
            }
        }
        DetectionCallback callback = faceFrameDetector.callback;
        // A hit goes to onDetected with the bitmap, faces and frame info; a miss goes to onFailed
        // with code 1 and failureInfo. With no callback set, nothing is reported.
        if (callback == null || !z) {
            if (callback != null) {
                callback.onFailed(1, faceFrameDetector.failureInfo);
            }
        } else {
            callback.onDetected(bitmap, list, frameInfo);
        }
        // finish runs on every path, whether or not a callback exists.
        frameDetector.finish();
    }

    @Override
    public final Task then(java.lang.Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        String str = (String) this.second;
        com.google.firebase.messaging.a0_2.a_2 cachedToken = (com.google.firebase.messaging.a0_2.a_2) this.third;
        String str2 = (String) obj;
        com.google.firebase.messaging.a0_2 store = FirebaseMessaging.c(firebaseMessaging.d);
        FirebaseApp firebaseApp = firebaseMessaging.a;
        firebaseApp.a();
        // The default app uses an empty subtype; any other app uses the value from
        // firebaseApp.d().
        String subtype = "[DEFAULT]".equals(firebaseApp.b) ? "" : firebaseApp.d();
        String appVersion = firebaseMessaging.j.a();
        // Writes under the store's lock so concurrent saves don't interleave. The key combines the
        // subtype, the string in second and fixed separators. Nothing is saved if encoding returns
        // null, and commit writes synchronously.
        synchronized (store) {
            String encoded = com.google.firebase.messaging.a0_2.a_2.a(str2, System.currentTimeMillis(), appVersion);
            if (encoded != null) {
                SharedPreferences.Editor edit = store.a.edit();
                edit.putString(subtype + "|T|" + str + "|*", encoded);
                edit.commit();
            }
        }
        // Broadcasts NEW_TOKEN only when no token was cached or the new one differs, and only for
        // the default app.
        if (cachedToken == null || !str2.equals(cachedToken.a)) {
            FirebaseApp firebaseApp2 = firebaseMessaging.a;
            firebaseApp2.a();
            if ("[DEFAULT]".equals(firebaseApp2.b)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    firebaseApp2.a();
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", str2);
                new com.google.firebase.messaging.l_2(firebaseMessaging.d).b(intent);
            }
        }
        // Returns the token as an already-completed Task so the chain continues with it.
        return Tasks.forResult(str2);
    }
}
