// Stands in for Firebase Messaging's broadcast processor (R8 name l_2): b(intent) hands a
// messaging intent such as NEW_TOKEN to the app, here as a broadcast to its own package; c is
// the lock the processor binds under.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class l_2 {
    public static final Object c = new Object();

    private final Context context;

    public l_2(Context context) {
        this.context = context;
    }

    public Task<Integer> b(Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
        return Tasks.forResult(-1);
    }
}
