package androidx.appcompat.app;

import android.os.Bundle;

/** Code that the shrinker outlined from several of the app's classes. */
public final class y_2 {
    private y_2() {
    }

    /** a * b / c + d, in ints. */
    public static int b(int a, int b, int c, int d) {
        return a * b / c + d;
    }

    /** A bundle with one string. */
    public static Bundle c(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String e(StringBuilder builder, Object a, String b) {
        return builder.append(a).append(b).toString();
    }
}
