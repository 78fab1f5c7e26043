/*
 * Sets a view's background to the given drawable through one static method; the class holds no
 * state and is never instantiated.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Binding adapter for a view's background.
 */
public final class BackgroundBindingAdapter {

    private BackgroundBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
