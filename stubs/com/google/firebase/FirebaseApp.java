// Stands in for Firebase's FirebaseApp (firebase-common) as the app's merged lambda classes use
// it: under its R8 member names, only the members they touch. There is no Firebase project here;
// the app is the default one.
package com.google.firebase;

public class FirebaseApp {
    public final String b;
    private final boolean dataCollectionDefaultEnabled;
    private boolean deleted;

    public FirebaseApp(String name, boolean dataCollectionDefaultEnabled) {
        this.b = name;
        this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
    }

    /** Fails once the app has been deleted. */
    public void a() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** The key that tells this app's stored values from another app's. */
    public String d() {
        return b;
    }

    /** Whether data collection is on when the app has no explicit setting. */
    public boolean h() {
        return dataCollectionDefaultEnabled;
    }
}
