/*
 * Connects a DownloadTaskBase to DownloadManager: it borrows the manager's OkHttpClient and
 * forwards progress, completion and failure to every listener in DownloadManager.listeners.
 */
package download;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * A task run by DownloadManager; it reports to the manager's listeners and is known by its url.
 */
public class DownloadTask extends DownloadTaskBase {
    public final DownloadManager manager;

    public DownloadTask(DownloadManager manager, String url, File file) {
        super(url, file);
        this.manager = manager;
    }

    @Override
    public OkHttpClient client() {
        return manager.client;
    }

    @Override
    public void onProgress(int current, int total) {
        for (DownloadListener listener : DownloadManager.listeners) {
            listener.progress(this, current, total);
        }
    }

    @Override
    public void onCompleted() {
        // The url leaves the running set before listeners hear of the outcome, so a listener that
        // calls download again for it is not turned away by the running check; onError does the
        // same.
        manager.finish(url);
        for (DownloadListener listener : DownloadManager.listeners) {
            listener.completed(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        manager.finish(url);
        for (DownloadListener listener : DownloadManager.listeners) {
            listener.error(this, e);
        }
    }
}
