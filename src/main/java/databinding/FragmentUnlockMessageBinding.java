package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_unlock_message: what unlocking a paid picture or video costs, and its buttons.
 */
public abstract class FragmentUnlockMessageBinding extends ViewDataBinding {
    public final TextView priceText;
    public final TextView unlockButton;
    public final TextView cancelButton;

    protected FragmentUnlockMessageBinding(Object bindingComponent, View root, TextView priceText,
            TextView unlockButton, TextView cancelButton) {
        super(bindingComponent, root, 0);
        this.priceText = priceText;
        this.unlockButton = unlockButton;
        this.cancelButton = cancelButton;
    }
}
