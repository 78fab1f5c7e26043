/*
 * Holds the card's four views in final fields that are set once, for subclasses that bind the
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the free message remain card (consume_free_message_remain_item).
 */
public abstract class ActionCardBaseBinding extends ViewDataBinding {
    public final Button rechargeButton;
    public final CardView cardView;
    public final TextView messageText;
    public final TextView titleText;

    protected ActionCardBaseBinding(Object bindingComponent, View root, Button rechargeButton, CardView cardView, TextView messageText, TextView titleText) {
        // Zero, so no observable fields are tracked. The views are only stored, in the same order
        // as the constructor's parameters.
        super(bindingComponent, root, 0);
        this.rechargeButton = rechargeButton;
        this.cardView = cardView;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
