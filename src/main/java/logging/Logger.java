package logging;

import android.util.Log;

/** A tagged logcat writer for the media classes (audio sink, video encoder, filter pipeline). */
public final class Logger {

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void print(String message) {
        Log.d(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
