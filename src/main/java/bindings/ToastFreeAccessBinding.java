package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of toast_free_access: the tip over the chat that a message opened free access.
 */
public abstract class ToastFreeAccessBinding extends ViewDataBinding {
    public final TextView tipText;

    protected ToastFreeAccessBinding(Object bindingComponent, View root, TextView tipText) {
        super(bindingComponent, root, 0);
        this.tipText = tipText;
    }
}
