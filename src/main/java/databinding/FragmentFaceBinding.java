package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_face: the screens use only its root.
 */
public abstract class FragmentFaceBinding extends ViewDataBinding {
    protected FragmentFaceBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
