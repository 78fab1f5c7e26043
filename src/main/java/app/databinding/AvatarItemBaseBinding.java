/*
 * Abstract holder for the nine views of a row, each assigned once in the constructor from views a
 * subclass has mapped; with zero observable fields passed to super, item is the only data slot.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import conversation.ActionItem;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Views of a conversation row (item_conversation).
 */
public abstract class AvatarItemBaseBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final RoundedImageView icon;
    public final RoundedImageView avatarImage;
    public final TextView nameText;
    public final LinearLayout nameLayout;
    public final TextView timeText;
    public final TextView messageText;
    public final TextView countText;
    public final TextView statusText;

    /**
     * Bound data for the row; no setter is declared here, so it stays null until a subclass or
     * same-package code assigns it.
     */
    protected ActionItem item;

    protected AvatarItemBaseBinding(Object bindingComponent, View root, FrameLayout rootLayout, RoundedImageView icon, RoundedImageView avatarImage, TextView nameText, LinearLayout nameLayout, TextView timeText, TextView messageText, TextView countText, TextView statusText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.nameLayout = nameLayout;
        this.timeText = timeText;
        this.messageText = messageText;
        this.countText = countText;
        this.statusText = statusText;
    }
}
