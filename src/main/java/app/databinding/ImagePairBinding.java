package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;

    /**
     * Left image first, then right.
     */
    public ImagePairBinding(Object bindingComponent, View rootView, ImageView leftImage, ImageView rightImage) {
        super(bindingComponent, rootView, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
