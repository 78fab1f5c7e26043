/*
 * Downloads media into an app-private folder and prepares compressed thumbnails for local images.
 * The constructor fixes the download folder and at once starts a background load.
 * buildCachedObservable joins that folder with a name derived from the URL and hands the path to
 * DownloadFunction, which calls the static downloadFile only when the file is absent.
 * prepareThumbnail reads fileCacheDir and mediaType, so both must be set before it is called.
 */
package media.download;

import io.reactivex.CompletableObserver;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.os.Environment;
import android.text.TextUtils;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.chat.content.user.CallbackDispatcher;

import image.compress.ImageChecker;
import image.compress.ImageCompressor;
import image.compress.ThumbnailFileFactory;


import app.io.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;


public final class MediaDownloader {
    public String sourceUrl;
    public String thumbUrl;
    public String fileCacheDir;
    public String localPath;
    public String imageCacheDir;
    public String fileName;
    public String mediaType;
    public String downloadDir;
    public String thumbPath;
    /** Where pictures the user saves from a chat go. */
    public String imageDir = picturesDir();

    public MediaDownloader() {
        // A save may come before the loading below has set the folders: the download folder
        // does not depend on the user, so it is known at once.
        File root = MiApp.instance.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files folder is used instead; the path ends with the text resource and then download as
        // its last two segments.
        downloadDir = (root == null ? MiApp.instance.getFilesDir() : root).getAbsolutePath() + File.separator
                + DownloadStrings.loadingHint + File.separator + "download";
        startLoading();
    }

    /**
     * Uses the app's external pictures folder, or a pictures folder inside internal storage when
     * the external one is null.
     */
    private static String picturesDir() {
        File pictures = MiApp.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return (pictures == null ? new File(MiApp.instance.getFilesDir(), "pictures") : pictures).getAbsolutePath();
    }

    /**
     * Runs the CallbackDispatcher task with code 12 on an io thread; completion and errors go to
     * an observer whose callbacks are all empty, so callers learn nothing of the outcome.
     */
    public final void startLoading() {
        Completable completable = Completable.create(new CallbackDispatcher(this, 12));
        Scheduler scheduler = Schedulers.io();
        completable.subscribeOn(scheduler).observeOn(scheduler)
                .subscribe(new CompletableObserver() {
                    @Override
                    public final void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public final void onError(Throwable throwable) {
                    }

                    @Override
                    public final void onComplete() {
                    }
                });
    }

    /**
     * Nothing is downloaded until the result is subscribed, and then the download runs on the
     * subscribing thread. Example: a URL that nameForUrl turns into a.mp4 yields
     * downloadDir/a.mp4.
     */
    public final Observable buildCachedObservable(String url) {
        String localPath = downloadDir + File.separator + FileUtils.nameForUrl(url);
        return Observable.just(url).map(new DownloadFunction(this, localPath, url));
    }

    /**
     * Streams the URL's body to localPath, replacing any file already there or creating missing
     * parent folders. On any exception the partly written file is removed and the exception
     * rethrown; both streams are closed in every case, and a failure while closing is only
     * printed.
     */
    public static void downloadFile(String url, String localPath) throws Exception {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        File saveFile = null;
        try {
            saveFile = new File(localPath);
            if (saveFile.exists()) {
                saveFile.delete();
            } else {
                File fileParent = saveFile.getParentFile();
                if (!fileParent.exists()) {
                    fileParent.mkdirs();
                }
            }
            URL getUrl = new URL(url);
            URLConnection conn = getUrl.openConnection();
            inputStream = conn.getInputStream();
            outputStream = new FileOutputStream(saveFile);
            byte[] buffer = new byte[1024 * 4];
            int readCount;
            // read returns -1 at end of stream, which ends the loop; each chunk is at most the
            // 4096-byte buffer.
            while ((readCount = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, readCount);
            }
            outputStream.flush();
        } catch (Exception e) {
            /* 下载失败时删除残留文件 */
            if (saveFile != null && saveFile.exists()) {
                saveFile.delete();
            }
            throw e;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /* 图像预处理 */
    public final String[] prepareThumbnail(String filePath) {
        // Copies the file into fileCacheDir under its own name, then checks the path the factory
        // reports as targetDir. Returns the thumbnail path first, then the copy: the compressed
        // file, sourcePath itself when it is under the size threshold, or the copy when it is not
        // an image or compression threw.
        File file = new File(filePath);
        String thumbnailName = fileCacheDir + File.separator + file.getName();
        String status = fileCacheDir + File.separator + file.getName();
        FileUtils.copyFile(filePath, status, null);

        File compressedThumbnailFile = null;
        MiApp app = MiApp.instance;
        ThumbnailFileFactory.Builder builder = new ThumbnailFileFactory.Builder(app);
        builder.targetDirName = filePath;
        builder.quality = 0;
        builder.cacheDir = mediaType;
        ThumbnailFileFactory compressor = new ThumbnailFileFactory(builder);
        String sourcePath = compressor.targetDir;
        boolean isImage;
        if (TextUtils.isEmpty(sourcePath)) {
            isImage = false;
        } else {
            // The suffix is the text after the last dot, lowercased for the lookup: a/Photo.JPG
            // gives jpg. With no dot, lastIndexOf gives -1 and the whole path is checked.
            String suffix = sourcePath.substring(sourcePath.lastIndexOf(".") + 1, sourcePath.length());
            isImage = ImageChecker.FORMATS.contains(suffix.toLowerCase());
        }
        if (isImage) {
            try {
                int leastCompressSize = compressor.quality;
                boolean needCompress;
                if (leastCompressSize > 0) {
                    File source = new File(sourcePath);
                    // The threshold is in KiB, since shifting left by 10 multiplies by 1024: 100
                    // means more than 102400 bytes. A missing file is never compressed, and a
                    // threshold of zero or less compresses every image.
                    needCompress = source.exists() && source.length() > leastCompressSize << 10;
                } else {
                    needCompress = true;
                }
                if (needCompress) {
                    compressedThumbnailFile = new ImageCompressor(compressor.createThumbnailFile(app,
                            TextUtils.isEmpty(sourcePath) ? ".jpg" : sourcePath.substring(sourcePath.lastIndexOf("."), sourcePath.length())),
                            sourcePath).compress();
                } else {
                    compressedThumbnailFile = new File(sourcePath);
                }
            } catch (IOException e) {
                /* 压缩失败则使用复制后的文件 */
            }
        }

        // compressedThumbnailFile is still null when the path is not an image or compression threw
        // an IOException, so the copy's path takes its place.
        String thumbnailPathString = compressedThumbnailFile == null ? thumbnailName : compressedThumbnailFile.getAbsolutePath();
        return new String[]{thumbnailPathString, thumbnailName};
    }
}
