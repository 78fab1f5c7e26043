/*
 * Streams a file to OkHttp as an octet-stream body. writeTo copies the file in chunks of up to
 * 8192 bytes and flushes each chunk before handing the listener the running byte count and the
 * file length.
 */
package upload;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import progress.OnUploadProgressListener;

/**
 * A file as a request body that tells its listener how many bytes are written so far.
 */
public final class ProgressRequestBody extends RequestBody {
    private static final int CHUNK = 8192;

    private final File file;
    private final OnUploadProgressListener listener;

    public ProgressRequestBody(File file, OnUploadProgressListener listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        try (Source source = Okio.source(file)) {
            long read;
            // If every read fills its chunk, a 20000-byte file reports 8192, 16384 and then 20000.
            // A null listener uploads without any reports.
            while ((read = source.read(sink.buffer(), CHUNK)) != -1) {
                sink.flush();
                written += read;
                if (listener != null) {
                    listener.onUploadProgress(written, total);
                }
            }
        }
    }
}
