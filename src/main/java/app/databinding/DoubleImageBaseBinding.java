package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of an album video (view_album_video): the cover and the play icon.
 */
public abstract class DoubleImageBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ImageView playIcon;

    protected DoubleImageBaseBinding(Object bindingComponent, View root, ImageView imageView, ImageView playIcon) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.playIcon = playIcon;
    }
}
