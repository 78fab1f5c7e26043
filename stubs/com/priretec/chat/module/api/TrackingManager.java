// Stands in for the Facebook SDK's automatic event tracking under the name the app's merged
// lambda class ApiTaskDispatcher uses: started once per process. No events are tracked here.
package com.priretec.chat.module.api;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TrackingManager {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private TrackingManager() {
    }

    public static void start() {
    }
}
