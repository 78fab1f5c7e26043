package fileutil;

import android.text.TextUtils;

import java.io.File;

/**
 * Checks on local files before they are fetched or copied again.
 */
public final class FileChecker {

    private FileChecker() {
    }

    /** Whether a file (or folder) exists at the path; false for an empty path. */
    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
