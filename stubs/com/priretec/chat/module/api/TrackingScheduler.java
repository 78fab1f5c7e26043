// Stands in for the Facebook SDK's periodic tracking check under the name the app's merged lambda
// class ApiTaskDispatcher uses: the executor it repeats on and the task, which has nothing to
// check without a Facebook project.
package com.priretec.chat.module.api;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class TrackingScheduler {
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public static final Runnable task = new Runnable() {
        @Override
        public void run() {
        }
    };

    private TrackingScheduler() {
    }
}
