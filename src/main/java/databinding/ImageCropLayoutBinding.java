package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of image_crop_layout: the screens use only its root.
 */
public abstract class ImageCropLayoutBinding extends ViewDataBinding {
    protected ImageCropLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
