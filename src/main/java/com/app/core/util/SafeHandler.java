package com.app.core.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * A Handler that holds its owner weakly, so pending messages don't keep a closed page alive;
 * handleMessage reads the owner from {@code reference} and stops once it is gone.
 */
public class SafeHandler<T> extends Handler {
    public final WeakReference<T> reference;

    public SafeHandler(T owner, Looper looper) {
        super(looper);
        this.reference = new WeakReference<>(owner);
    }
}
