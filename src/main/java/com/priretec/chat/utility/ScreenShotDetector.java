package com.priretec.chat.utility;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.priretec.chat.MiApp;

import java.util.ArrayList;
import java.util.Locale;

import app.dispatch2.TaggedCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Notices screenshots taken while a payment screen is shown, so its support view can offer the
 * shot. Screens register their content view from onStart to onStop; the views in it that are
 * ScreenShotListeners are told, the most recently registered one only.
 */
public final class ScreenShotDetector {

    /** Told the URI of a screenshot just taken. */
    public interface ScreenShotListener {
        void onShot(Uri uri);
    }

    public static final class Holder {
        public static final ScreenShotDetector INSTANCE = new ScreenShotDetector();
    }

    /** A shot counts only when the image was added this recently (seconds). */
    private static final long MAX_AGE_SECONDS = 10;

    public final ArrayList<ScreenShotListener> listeners = new ArrayList<>();
    private ContentObserver observer;
    private String lastPath;

    /** Starts telling the ScreenShotListeners found in the view (or the view itself). */
    public void register(View view) {
        collect(view, listeners);
        if (!listeners.isEmpty() && observer == null) {
            observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    checkLatestImage();
                }
            };
            MiApp.instance.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
        }
    }

    public void unregister(View view) {
        ArrayList<ScreenShotListener> found = new ArrayList<>();
        collect(view, found);
        listeners.removeAll(found);
        if (listeners.isEmpty() && observer != null) {
            MiApp.instance.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    private static void collect(View view, ArrayList<ScreenShotListener> out) {
        if (view instanceof ScreenShotListener && !out.contains(view)) {
            out.add((ScreenShotListener) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Looks at the newest image; a new, recent one with "screenshot" in its path is a shot. */
    private void checkLatestImage() {
        String path = null;
        long added = 0;
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = MiApp.instance.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
                added = cursor.getLong(1);
            }
        } catch (Exception e) {
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        if (path == null || path.equals(lastPath) || now - added > MAX_AGE_SECONDS
                || !path.toLowerCase(Locale.US).contains("screenshot")) {
            return;
        }
        lastPath = path;
        // The last registered listener is told on the main thread.
        Observable.just(path).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaggedCallback(0, this, path));
    }
}
