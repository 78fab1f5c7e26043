/*
 * Exposes four TextViews of an item layout as public final fields, set once by a subclass
 * constructor; no variable or observer is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a friend request item (item_friend_request).
 */
public abstract class ListHeaderBaseBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView messageText;
    public final TextView acceptText;
    public final TextView ignoreText;

    protected ListHeaderBaseBinding(Object bindingComponent, View root, TextView nameText, TextView messageText, TextView acceptText, TextView ignoreText) {
        // Zero observable fields are tracked.
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.messageText = messageText;
        this.acceptText = acceptText;
        this.ignoreText = ignoreText;
    }
}
