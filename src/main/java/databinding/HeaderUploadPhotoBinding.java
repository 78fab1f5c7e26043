package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of header_upload_photo: the screens use only its root.
 */
public abstract class HeaderUploadPhotoBinding extends ViewDataBinding {
    protected HeaderUploadPhotoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
