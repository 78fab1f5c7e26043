/*
 * Holds the frame and the image view of the image layout for subclasses and callers. No variables
 * are declared, and zero observed fields are passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the image view (view_image_view).
 */
public abstract class FrameImageBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ImageView imageView;

    protected FrameImageBindingBase(Object bindingComponent, View root, FrameLayout frameLayout, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
}
