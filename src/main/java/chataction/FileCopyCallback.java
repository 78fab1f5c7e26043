package chataction;

import android.media.MediaScannerConnection;

import com.priretec.chat.MiApp;

import app.io.FileUtils;

/** Has a saved picture scanned, so the gallery shows it. */
public final class FileCopyCallback implements FileUtils.CopyCallback {
    @Override
    public void onCopied(final String destPath) {
        MediaScannerConnection.scanFile(MiApp.instance, new String[]{destPath}, null, null);
    }
}
