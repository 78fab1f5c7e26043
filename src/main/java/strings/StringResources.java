package strings;

import android.content.Context;

import com.priretec.chat.MiApp;

/**
 * Reads the app's string resources by id outside any activity. init() binds the application
 * context; getString binds it too when init() was never called.
 */
public final class StringResources {

    private static Context context;

    private StringResources() {
    }

    public static void init() {
        if (context == null && MiApp.instance != null) {
            context = MiApp.instance.getApplicationContext();
        }
    }

    public static String getString(int id) {
        init();
        return context.getString(id);
    }
}
