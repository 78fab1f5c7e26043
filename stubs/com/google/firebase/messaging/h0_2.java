// Stands in for Firebase Messaging's in-app service connection (R8 name h0_2): a bind request
// (a_2) carries the task (b) that completes when the service has handled its intent.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class h0_2 {

    public static final class a_2 {
        public final Intent a;
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

        public a_2(Intent intent) {
            this.a = intent;
        }
    }
}
