package download;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * A one-off download of a file that hands the file to a callback; a failure is only logged and
 * the callback is not called.
 */
public class FileDownloadTask extends DownloadTaskBase {

    public interface Callback {
        void onDownloaded(File file);
    }

    public final Callback callback;

    public FileDownloadTask(String url, File file, Callback callback) {
        super(url, file);
        this.callback = callback;
    }

    @Override
    public OkHttpClient client() {
        return DownloadManager.getInstance().client;
    }

    @Override
    public void onProgress(int current, int total) {
    }

    @Override
    public void onCompleted() {
        callback.onDownloaded(file);
    }

    @Override
    public void onError(Throwable e) {
        android.util.Log.w("FileDownloadTask", "download failed: " + url, e);
    }
}
