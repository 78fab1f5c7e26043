/*
 * Exposes seven views of dialog_payment_pending as public final fields, assigned once in the
 * constructor from views that DialogPaymentPendingBindingImpl has already found, so callers reach
 * them with no lookups. The 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_payment_pending.
 */
public abstract class DialogPaymentPendingBinding extends ViewDataBinding {
    public final TextView titleText;
    public final LinearLayout successLayout;
    public final LinearLayout pendingLayout;
    public final LinearLayout timeoutLayout;
    public final Button checkButton;
    public final Button actionButton;
    public final ImageView closeButton;

    /**
     * The views must arrive in this exact order, from titleText to closeButton, because each one
     * is stored in the field at the same position.
     */
    protected DialogPaymentPendingBinding(Object bindingComponent, View root, TextView titleText, LinearLayout successLayout, LinearLayout pendingLayout, LinearLayout timeoutLayout, Button checkButton, Button actionButton, ImageView closeButton) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.successLayout = successLayout;
        this.pendingLayout = pendingLayout;
        this.timeoutLayout = timeoutLayout;
        this.checkButton = checkButton;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
    }
}
