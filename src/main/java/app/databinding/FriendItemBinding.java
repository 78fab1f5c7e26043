package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Views of item_friend, one row of the friend list, that the row binds by field: the gender and
 * age line and the online status.
 */
public abstract class FriendItemBinding extends ViewDataBinding {
    public final TextView ageText;
    public final ImageView genderIcon;
    public final LinearLayout infoLayout;
    public final View statusBackground;
    public final RoundedImageView statusIcon;
    public final TextView statusText;

    protected FriendItemBinding(Object bindingComponent, View root, TextView ageText, ImageView genderIcon,
            LinearLayout infoLayout, View statusBackground, RoundedImageView statusIcon, TextView statusText) {
        super(bindingComponent, root, 0);
        this.ageText = ageText;
        this.genderIcon = genderIcon;
        this.infoLayout = infoLayout;
        this.statusBackground = statusBackground;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
    }
}
