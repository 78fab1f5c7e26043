/*
 * Maps a stream item to a local file path and downloads the file from its URL first only when
 * nothing exists at that path yet. The incoming item itself is ignored, and the path is returned
 * either way.
 */
package media.download;

import fileutil.FileChecker;

import io.reactivex.functions.Function;

public final class DownloadFunction implements Function {
    public final String localPath;
    public final MediaDownloader owner;
    public final String url;

    public DownloadFunction(MediaDownloader owner, String localPath, String url) {
        this.owner = owner;
        this.localPath = localPath;
        this.url = url;
    }

    @Override
    public final Object apply(Object input) throws Exception {
        String temp = localPath;
        if (!FileChecker.exists(temp)) {
            MediaDownloader.downloadFile(url, temp);
        }
        return temp;
    }
}
