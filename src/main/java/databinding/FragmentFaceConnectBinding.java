package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_face_connect: the screens use only its root.
 */
public abstract class FragmentFaceConnectBinding extends ViewDataBinding {
    protected FragmentFaceConnectBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
