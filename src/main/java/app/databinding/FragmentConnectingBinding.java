package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_connecting.
 */
public abstract class FragmentConnectingBinding extends ViewDataBinding {
    protected FragmentConnectingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
