package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of item_friend, one row of the friend list, that the row binds by field: the gender and
 * age line.
 */
public abstract class FriendItemBinding extends ViewDataBinding {
    public final TextView ageText;
    public final ImageView genderIcon;
    public final LinearLayout infoLayout;

    protected FriendItemBinding(Object bindingComponent, View root, TextView ageText, ImageView genderIcon,
            LinearLayout infoLayout) {
        super(bindingComponent, root, 0);
        this.ageText = ageText;
        this.genderIcon = genderIcon;
        this.infoLayout = infoLayout;
    }
}
