package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_phone_bind_dialog: the screens use only its root.
 */
public abstract class FragmentPhoneBindDialogBinding extends ViewDataBinding {
    protected FragmentPhoneBindDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
