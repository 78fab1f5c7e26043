/*
 * Averages the colour of an avatar bitmap that a Glide target receives. Every pixel with alpha of
 * at least 128 adds its red, green and blue to long sums, and the three averages form an opaque
 * colour that goes to the callback.
 */
package call;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.priretec.chat.utility.ResultCallback;

/**
 * Takes the small bitmap of an avatar and hands on its average opaque colour; a failed load hands
 * on 0.
 */
public final class ColorExtractCallback extends CustomTarget<Bitmap> {
    public final ResultCallback<Integer> callback;

    public ColorExtractCallback(ResultCallback<Integer> callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        long red = 0;
        long green = 0;
        long blue = 0;
        int count = 0;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // All pixels are read at once into width*height ints, so a 48x48 bitmap takes 2304.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pixel : pixels) {
            // Transparent pixels are no part of the picture.
            if (Color.alpha(pixel) < 128) {
                continue;
            }
            red += Color.red(pixel);
            green += Color.green(pixel);
            blue += Color.blue(pixel);
            count++;
        }
        // With no opaque pixel the result is 0, the same as a failed load. For example, pixels
        // (200,0,0) and (100,50,0) give rgb(150,25,0).
        callback.onResult(count == 0 ? 0 : Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count)));
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        callback.onResult(0);
    }

    /**
     * The bitmap is not kept after use, so clearing needs no work.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
