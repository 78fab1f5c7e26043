/*
 * Abstract binding base that keeps six views of a message-style row, including a RoundedImageView
 * avatar, as final fields. The constructor passes the binding component and root view to
 * ViewDataBinding with zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class RoundedAvatarBinding extends ViewDataBinding {
    public final RoundedImageView avatar;
    public final View divider;
    public final ImageView icon;
    public final TextView messageText;
    public final TextView nameText;
    public final TextView timeText;

    public RoundedAvatarBinding(Object bindingComponent, View view, TextView nameText, View divider, RoundedImageView avatar, ImageView icon, TextView timeText, TextView messageText) {
        super(bindingComponent, view, 0);
        this.nameText = nameText;
        this.divider = divider;
        this.avatar = avatar;
        this.icon = icon;
        this.timeText = timeText;
        this.messageText = messageText;
    }
}
