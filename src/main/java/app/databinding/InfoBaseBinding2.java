package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of an inflated confirm dialog: its cancel and confirm buttons and its title.
 */
public abstract class InfoBaseBinding2 extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView titleText;

    protected InfoBaseBinding2(Object bindingComponent, View root, TextView cancelButton, TextView confirmButton, TextView titleText) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
    }
}
