/*
 * Runs one download on the calling thread: the subclass supplies the client and receives the
 * progress, completion or error callbacks, while this class moves the bytes through a temp file.
 */
package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches one URL into one file. The body goes to a ".tmp" file beside the target, which is
 * renamed only once the whole body has arrived, so a present target is always complete.
 */
public abstract class DownloadTaskBase implements Runnable {
    public final String url;
    public final File file;

    public DownloadTaskBase(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public abstract OkHttpClient client();

    public abstract void onProgress(int current, int total);

    public abstract void onCompleted();

    public abstract void onError(Throwable e);

    @Override
    public void run() {
        // The temp file is the target's path plus ".tmp", which DownloadManager.loadContent leaves
        // out of its list.
        File tmp = new File(file.getPath() + ".tmp");
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            Request request = new Request.Builder().url(url).build();
            try (Response response = client().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                // contentLength is -1 when the server gives no length, so listeners can then get a
                // negative total.
                int total = (int) body.contentLength();
                int current = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(tmp)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        current += read;
                        // Called after each read with the bytes so far; a 20000-byte body read in
                        // full buffers reports 8192, 16384, then 20000.
                        onProgress(current, total);
                    }
                }
            }
            // An existing target is deleted before the rename; either step failing counts as an
            // error.
            if ((file.exists() && !file.delete()) || !tmp.renameTo(file)) {
                throw new IOException("cannot move " + tmp + " to " + file);
            }
            onCompleted();
        } catch (Throwable e) {
            tmp.delete();
            onError(e);
        }
    }
}
