/*
 * Exposes the preview's single image view as a public field, so code holding the binding can set
 * the picture; the base declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of image_preview: the full-screen picture of ImagePreviewFragment.
 */
public abstract class ImagePreviewBinding extends ViewDataBinding {
    public final ImageView imageView;

    protected ImagePreviewBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
