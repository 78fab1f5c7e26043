/*
 * Holds the close icon, message text and confirm button of request_friend as final fields that a
 * subclass constructor supplies.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of request_friend.
 */
public abstract class RequestFriendBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final TextView messageText;
    public final TextView confirmButton;

    /**
     * Passes 0 as the count of watched observable fields, then stores the three views.
     */
    protected RequestFriendBinding(Object bindingComponent, View root, ImageView closeButton, TextView messageText, TextView confirmButton) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }
}
