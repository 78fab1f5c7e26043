// Stands in for Firebase Messaging's token store (R8 name a0_2): the SharedPreferences (a) that
// tokens are kept in, and the stored token form (a_2).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class a0_2 {
    public final SharedPreferences a;

    public a0_2(Context context) {
        this.a = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    /** A stored token (a) with the time it was stored and the app version it was stored for. */
    public static final class a_2 {
        public final String a;
        public final long timestamp;
        public final String appVersion;

        public a_2(String token, long timestamp, String appVersion) {
            this.a = token;
            this.timestamp = timestamp;
            this.appVersion = appVersion;
        }

        /** The stored form of a token; null when it cannot be written. */
        public static String a(String token, long timestamp, String appVersion) {
            try {
                JSONObject json = new JSONObject();
                json.put("token", token);
                json.put("appVersion", appVersion);
                json.put("timestamp", timestamp);
                return json.toString();
            } catch (JSONException e) {
                return null;
            }
        }
    }
}
