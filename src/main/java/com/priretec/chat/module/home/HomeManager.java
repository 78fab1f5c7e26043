package com.priretec.chat.module.home;

import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

import app.analytics.EventReporter;

/**
 * The home side of the screens that run over it: the listeners of the home offer countdown (the
 * offer page follows it), and the report of how a ring prompt started from home ended.
 */
public final class HomeManager {
    private static HomeManager instance;

    public final ArrayList<HomeListener> listeners = new ArrayList<>();

    public static synchronized HomeManager getInstance() {
        if (instance == null) {
            instance = new HomeManager();
        }
        return instance;
    }

    /** A listener is kept once, however often it is added. */
    public void addListener(HomeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(HomeListener listener) {
        listeners.remove(listener);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The tick of the running offer countdown; null while none runs. */
    public Runnable tick;

    /**
     * The offer runs for seconds more: on the main thread the listeners hear the start, then each
     * second what is left, and the stop when it reaches 0. A countdown already running goes on.
     */
    public void startCountdown(final int seconds) {
        handler.post(() -> {
            if (tick != null || seconds <= 0) {
                return;
            }
            final int[] left = {seconds};
            tick = new Runnable() {
                @Override
                public void run() {
                    left[0]--;
                    for (HomeListener listener : new ArrayList<>(listeners)) {
                        listener.onTime(left[0]);
                    }
                    if (left[0] > 0) {
                        handler.postDelayed(this, 1000L);
                    } else {
                        tick = null;
                        for (HomeListener listener : new ArrayList<>(listeners)) {
                            listener.onStopTime(true);
                        }
                    }
                }
            };
            for (HomeListener listener : new ArrayList<>(listeners)) {
                listener.onStartTime(seconds);
            }
            handler.postDelayed(tick, 1000L);
        });
    }

    /** The offer ended before its time ran out (it was bought). */
    public void stopCountdown() {
        handler.post(() -> {
            if (tick == null) {
                return;
            }
            handler.removeCallbacks(tick);
            tick = null;
            for (HomeListener listener : new ArrayList<>(listeners)) {
                listener.onStopTime(false);
            }
        });
    }

    /**
     * Reports how a call-back or story ring prompt ended: result is the end code (6 for a
     * rejection), step the story step it belonged to.
     */
    public static void reportCallEnd(int result, int step, String contactJid, String storyId) {
        ArrayMap<String, Object> params = EventReporter.buildBaseParams();
        params.put("result", result);
        params.put("step", step);
        params.put("target_jid", contactJid);
        params.put("story_id", storyId);
        EventReporter.sendEvent("event_story_call_end", params);
    }

    /** Follows the home offer countdown. */
    public interface HomeListener {
        /** The countdown starts with this many seconds. */
        void onStartTime(int seconds);

        /** Seconds left; 0 when the offer ends. */
        void onTime(int seconds);

        /** The floating offer button moved to x, y. */
        void onMove(int x, int y);

        /** The countdown stopped; finished tells whether it ran out. */
        void onStopTime(boolean finished);
    }
}
