package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_complete_profile: the screens use only its root.
 */
public abstract class FragmentCompleteProfileBinding extends ViewDataBinding {
    protected FragmentCompleteProfileBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
