/*
 * Copies bundled assets, single files or whole directory trees, into the file system, and copies
 * plain files with an optional completion callback. copyAssetDir walks the asset tree recursively
 * and hands each leaf to copyAssetFile, which skips destinations that already exist. Both of those
 * only print I/O errors, while copyFile reports failure through its result. closeQuietly is the
 * null-tolerant close that all three copy methods use.
 */
package app.io;

import android.net.Uri;
import android.text.TextUtils;

import com.priretec.chat.MiApp;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {

    public static void copyAssetDir(String assetsDirPath, String destDirPath) {
        try {
            // Paths ending in .sticker or .filter, or containing .png anywhere, are copied as one
            // file without listing, so a name like a.png.bak also takes this branch.
            if (assetsDirPath.endsWith(".sticker") || assetsDirPath.endsWith(".filter") || assetsDirPath.contains(".png")) {
                copyAssetFile(assetsDirPath, destDirPath);
            } else {
                // An empty listing is treated as a plain file and handed to copyAssetFile below; a
                // non-empty one is treated as a directory to recurse into.
                String[] assetPaths = MiApp.instance.getAssets().list(assetsDirPath);
                if (assetPaths.length > 0) {
                    File dir = new File(destDirPath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // Each child extends the asset path and the destination path by the same name,
                    // so the destination tree mirrors the asset tree.
                    for (String assetPath : assetPaths) {
                        copyAssetDir(assetsDirPath + "/" + assetPath, destDirPath + "/" + assetPath);
                    }
                } else {
                    copyAssetFile(assetsDirPath, destDirPath);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void copyAssetFile(String assetFilePath, String destFilePath) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            File destFile = new File(destFilePath);
            // An existing destination is kept and the asset is not read, so repeated calls copy
            // each file at most once.
            if (destFile.exists()) {
                destFile.getAbsolutePath();
                return;
            }
            inputStream = MiApp.instance.getResources().getAssets().open(assetFilePath);
            // Parent folders are created first, since FileOutputStream cannot create a file in a
            // missing folder.
            destFile.getParentFile().mkdirs();
            outputStream = new FileOutputStream(destFile);
            int charCount = 0;
            byte[] buffer = new byte[512];
            while (true) {
                charCount = inputStream.read(buffer);
                if (charCount <= 0) {
                    break;
                }
                outputStream.write(buffer, 0, charCount);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            destFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The file name a download of the url is stored under: the url's last path segment. */
    public static String nameForUrl(String url) {
        String name = TextUtils.isEmpty(url) ? null : Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(name) ? String.valueOf(url == null ? 0 : url.hashCode()) : name;
    }

    /**
     * Copies a file, creating the destination's folders; the callback, when given, is told of
     * the copy. False when the copy failed.
     */
    public static boolean copyFile(String sourcePath, String destPath, CopyCallback callback) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            File destFile = new File(destPath);
            File parent = destFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            inputStream = new FileInputStream(sourcePath);
            outputStream = new FileOutputStream(destFile);
            byte[] buffer = new byte[8192];
            int count;
            // Copies in 8 KB chunks; unlike copyAssetFile, an existing destination is truncated
            // and overwritten.
            while ((count = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, count);
            }
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the callback is skipped, and false is returned after the finally block
            // closes the streams.
            return false;
        } finally {
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
        // The callback runs only after a successful copy, once both streams are closed, on the
        // calling thread.
        if (callback != null) {
            callback.onCopied(destPath);
        }
        return true;
    }

    /** Told of a finished copy. */
    public interface CopyCallback {
        void onCopied(String destPath);
    }

}
