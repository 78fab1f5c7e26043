/*
 * Holds a target and a long, and uses them in one of two ways depending on which interface method
 * runs. As an EventStore callback, apply treats the long as a millisecond cutoff: it counts older
 * events per transport name, records each count as dropped, then deletes those rows. As an RxJava
 * Consumer, accept uploads a Bitmap through a RegisterNameActivity's PhotoUploader.
 */
package app.dispatch2;

import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import chat.dispatch.CallbackDispatcher;
import register.PhotoPermissionCallback;
import app.bootstrap.CallbackDispatcher2;
import sources.IndexedSource;
import upload.PhotoUploader;
import com.priretec.chat.module.register.RegisterNameActivity;

public final class EventCleanupTask implements EventStore.UploadCallback, Consumer {
    public final Object target;
    public final long cutoffMs;

    public EventCleanupTask(long j, Object obj) {
        this.cutoffMs = j;
        this.target = obj;
    }


    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        EventStore eventStore = (EventStore) this.target;
        long j = this.cutoffMs;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        eventStore.getClass();
        String[] strArr = {String.valueOf(j)};
        // The count runs before the delete and uses the same bound argument, so the recorded
        // dropped totals match exactly the rows removed next. SwitchCallback kind 1 reads the
        // grouped rows.
        EventStore.readCursor(sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr), new SwitchCallback(eventStore, 1));
        // Returns the number of deleted rows; zero when nothing is older than the cutoff.
        return Integer.valueOf(sQLiteDatabase.delete("events", "timestamp_ms < ?", strArr));
    }

    @Override
    public final void accept(java.lang.Object obj) {
        RegisterNameActivity registerNameActivity = (RegisterNameActivity) this.target;
        Bitmap bitmap = (Bitmap) obj;
        PhotoUploader photoUploader = registerNameActivity.photoUploader;
        PhotoPermissionCallback blockEntranceViewer = new PhotoPermissionCallback(registerNameActivity, this.cutoffMs);
        // The uploader's previous work is cancelled before its disposable field is overwritten
        // with the new subscription below.
        photoUploader.cancel();
        IndexedSource source = new IndexedSource(5, photoUploader, bitmap);
        // The source runs on the io scheduler and results reach the two dispatchers on the main
        // thread; completion is ignored.
        photoUploader.disposable = Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(blockEntranceViewer, 28), new CallbackDispatcher2(blockEntranceViewer, 27), Functions.EMPTY_ACTION);
    }
}
