package download;

/**
 * Receives the progress of every task that DownloadManager runs. Callbacks come on the download
 * thread; listeners post to their own handler.
 */
public interface DownloadListener {

    void completed(DownloadTaskBase task);

    void progress(DownloadTaskBase task, int current, int total);

    void error(DownloadTaskBase task, Throwable e);
}
