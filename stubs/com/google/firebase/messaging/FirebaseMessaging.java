// Stands in for Firebase Messaging's FirebaseMessaging as the app's merged lambda classes use it:
// under its R8 member names, only the members they touch (the served firebase-messaging keeps
// them private). There is no push service here: tokens and topic operations stay on the device.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public class FirebaseMessaging {
    /** The token store shared by all instances, made on first use. */
    public static a0_2 m;

    public final FirebaseApp a;
    public final Context d;
    public final a_2 g;
    public final AppVersion j;

    public FirebaseMessaging(FirebaseApp app, Context context) {
        this.a = app;
        this.d = context;
        this.g = new a_2(this);
        this.j = new AppVersion(context);
    }

    public static synchronized a0_2 c(Context context) {
        if (m == null) {
            m = new a0_2(context);
        }
        return m;
    }

    /** Auto-init state: an explicit setting (c) or the app's default once read (a()). */
    public static final class a_2 {
        public final FirebaseMessaging this$0;
        public Boolean c;
        private boolean read;

        a_2(FirebaseMessaging owner) {
            this.this$0 = owner;
        }

        public synchronized void a() {
            if (read) {
                return;
            }
            read = true;
            android.content.SharedPreferences prefs = this$0.d.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
            if (prefs.contains("auto_init")) {
                c = prefs.getBoolean("auto_init", false);
            }
        }
    }

    /** The app's version code, as a string. */
    public static final class AppVersion {
        private final Context context;

        AppVersion(Context context) {
            this.context = context;
        }

        public String a() {
            try {
                return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (Exception e) {
                return "";
            }
        }
    }
}
