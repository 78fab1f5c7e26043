/*
 * Base for an avatar row binding: it keeps the row's image, badge, action layout and four text
 * views as final fields, plus a mutable click listener that subclasses set through
 * setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ClickableAvatarBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public final ImageView badgeImage;
    public final LinearLayout actionLayout;

    public final TextView countText;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView timeText;

    /**
     * Left non-final so a subclass's setClickListener can replace it after construction.
     */
    public View.OnClickListener clickListener;

    public ClickableAvatarBinding(Object object, View view,
                                  TextView countText,
                                  RoundedImageView avatarImage, ImageView badgeImage,
                                  LinearLayout actionLayout,
                                  TextView nameText, TextView subtitleText,
                                  TextView timeText) {
        // No observable fields are registered for this layout.
        super(object, view, 0);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.actionLayout = actionLayout;
        this.countText = countText;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    public abstract void setClickListener(View.OnClickListener listener);
}
