package download;

import android.text.TextUtils;

import com.priretec.chat.MiApp;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * Downloads materials (stickers, effects) into the app's "download" folder, one file per URL,
 * and tells every registered listener how each task goes. A URL is fetched once at a time.
 */
public final class DownloadManager {
    private static volatile DownloadManager instance;
    static final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();

    final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Set<String> running = new HashSet<>();

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    public static void addListener(DownloadListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    public static File getDownloadDir() {
        return new File(MiApp.instance.getFilesDir(), "download");
    }

    /** The names of the files downloaded so far, one a line. */
    public static String loadContent() {
        StringBuilder content = new StringBuilder();
        String[] names = getDownloadDir().list();
        if (names != null) {
            for (String name : names) {
                if (!name.endsWith(".tmp")) {
                    content.append(name).append('\n');
                }
            }
        }
        return content.toString();
    }

    /** Where the file of this URL is (or will be) stored; null for an empty URL. */
    public String getFilePath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            name = String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            name = Integer.toHexString(url.hashCode());
        }
        String path = url.split("[?#]")[0];
        int dot = path.lastIndexOf('.');
        if (dot > path.lastIndexOf('/') && path.length() - dot <= 6) {
            name += path.substring(dot);
        }
        return new File(getDownloadDir(), name).getPath();
    }

    public boolean hasDownloaded(String url) {
        String path = getFilePath(url);
        return path != null && new File(path).exists();
    }

    public synchronized boolean isDownloading(String url) {
        return running.contains(url);
    }

    /** Starts the download of url unless it is there already or under way. */
    public void download(String url) {
        if (TextUtils.isEmpty(url) || hasDownloaded(url)) {
            return;
        }
        synchronized (this) {
            if (!running.add(url)) {
                return;
            }
        }
        executor.execute(new DownloadTask(this, url, new File(getFilePath(url))));
    }

    synchronized void finish(String url) {
        running.remove(url);
    }
}
