/*
 * Exposes fifteen views of dialog_payment_success2 as public final fields, so screens can switch
 * between the loading, result and pending parts and fill the text views without lookups. Each
 * field is assigned once in the constructor, from views that DialogPaymentSuccess2BindingImpl has
 * already located and cast. Passing 0 to ViewDataBinding means nothing observable is tracked.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_payment_success2.
 */
public abstract class DialogPaymentSuccess2Binding extends ViewDataBinding {
    /**
     * The view types follow the casts in the implementation: LinearLayout containers, ImageView
     * icons and buttons, TextView labels and two Button actions.
     */
    public final LinearLayout contentLayout;
    public final ImageView closeButton;
    public final LinearLayout loadingLayout;
    public final ImageView loadingImage;
    public final LinearLayout resultLayout;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final TextView amountText;
    public final TextView orderIdText;
    public final TextView userIdText;
    public final TextView payTimeText;
    public final LinearLayout pendingLayout;
    public final Button checkStatusButton;
    public final Button doneButton;
    public final TextView supportText;

    /**
     * The arguments are positional and run from contentLayout to supportText; swapping two views
     * of the same type would compile but bind the wrong widget.
     */
    protected DialogPaymentSuccess2Binding(Object bindingComponent, View root, LinearLayout contentLayout, ImageView closeButton, LinearLayout loadingLayout, ImageView loadingImage, LinearLayout resultLayout, ImageView statusIcon, TextView statusText, TextView amountText, TextView orderIdText, TextView userIdText, TextView payTimeText, LinearLayout pendingLayout, Button checkStatusButton, Button doneButton, TextView supportText) {
        // 0 local fields, so onFieldChange in the implementation never has an observable to react
        // to.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.loadingLayout = loadingLayout;
        this.loadingImage = loadingImage;
        this.resultLayout = resultLayout;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.amountText = amountText;
        this.orderIdText = orderIdText;
        this.userIdText = userIdText;
        this.payTimeText = payTimeText;
        this.pendingLayout = pendingLayout;
        this.checkStatusButton = checkStatusButton;
        this.doneButton = doneButton;
        this.supportText = supportText;
    }
}
