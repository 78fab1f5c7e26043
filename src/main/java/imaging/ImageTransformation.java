/*
 * Glide transformation that shrinks the source by the sampling factor and box-blurs the small
 * copy. transform draws the scaled image into a pooled bitmap, then blur runs boxPass across rows
 * into a scratch array and down columns back. equals, hashCode and the disk cache key all depend
 * on radius and sampling.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs an image: it is scaled down by sampling, then box-blurred with
 * the given radius (FaceItemView's blurred anchor background uses radius 40, sampling 5).
 */
public class ImageTransformation extends BitmapTransformation {
    private static final String ID = "imaging.ImageTransformation";

    public final int radius;
    public final int sampling;

    public ImageTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 400x300 source with sampling 5 gives 80x60; max keeps it at least 1x1.
        // Sampling must be at least 1.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // outWidth and outHeight are not used; the result stays at the reduced size.
        canvas.scale(1.0f / sampling, 1.0f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        // The radius shrinks with the image: radius 40 and sampling 5 give 8 pixels on each side,
        // never below 1.
        return blur(bitmap, Math.max(1, radius / sampling));
    }

    /** Two box-blur passes (horizontal, then vertical) over the pixels, in place. */
    public static Bitmap blur(Bitmap bitmap, int r) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        // The first pass writes into out and the second reads it back into pixels, which then
        // holds both passes.
        boxPass(pixels, out, w, h, r, true);
        boxPass(out, pixels, w, h, r, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, count = 0;
                // The window runs from i-r to i+r, clipped to the line, so pixels near an edge
                // average fewer samples.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // An unsigned shift keeps an alpha of 255 from being read as negative.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    green += (p >> 8) & 0xff;
                    blue += p & 0xff;
                    count++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                out[index] = (a / count) << 24 | (red / count) << 16 | (green / count) << 8 | (blue / count);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation && ((ImageTransformation) o).radius == radius
                && ((ImageTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Equal radius and sampling give equal hashes, in line with equals.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Example: radius 40 and sampling 5 append "405" to the id.
        messageDigest.update((ID + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }
}
