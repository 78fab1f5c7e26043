/*
 * Compresses the bitmap held by a resource into an in-memory JPEG byte array at quality 100, then
 * recycles the source resource and wraps the bytes in a new resource.
 */
package app.transcode;

import android.graphics.Bitmap;

import bytes.BytesResource;

import encoding.EncodeContext;

import java.io.ByteArrayOutputStream;

import resource.Resource;

public final class BitmapJpegTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapJpegTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, EncodeContext options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        bitmap.compress(this.format, this.quality, stream);
        // Recycling comes only after compress has written every byte into the stream, because the
        // returned array no longer depends on the bitmap.
        resource.recycle();
        return new BytesResource(stream.toByteArray());
    }
}
