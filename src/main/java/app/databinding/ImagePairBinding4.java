/*
 * Abstract binding that stores two image views and two text views passed in by a subclass; each
 * pair shares a type, so a swapped argument still compiles.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding4 extends ViewDataBinding {
    public final ImageView badgeImage;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView textView;

    public ImagePairBinding4(Object binding, View root, ImageView badgeImage, ImageView icon,
                             TextView titleText, TextView textView) {
        super(binding, root, 0);
        this.badgeImage = badgeImage;
        this.icon = icon;
        this.titleText = titleText;
        this.textView = textView;
    }
}
