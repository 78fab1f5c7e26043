package android.support.v4.media;

/** Code that the shrinker outlined from several of the app's classes. */
public final class a_2 {
    private a_2() {
    }

    public static String g(String a, String b, String c) {
        return a + b + c;
    }
}
