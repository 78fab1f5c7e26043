package fileutil;

import android.text.TextUtils;

import java.io.File;

/**
 * The app's local folders (messages, voice, pictures, downloads).
 */
public final class Directories {

    private Directories() {
    }

    /** Makes the folder and its parents when missing; true when it exists afterwards. */
    public static boolean ensureDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
