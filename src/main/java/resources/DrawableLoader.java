/*
 * Static wrapper over ContextCompat.getDrawable, which handles API-level differences; the private
 * constructor blocks instances.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

/**
 * Loads drawables for binding classes.
 */
public final class DrawableLoader {

    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
