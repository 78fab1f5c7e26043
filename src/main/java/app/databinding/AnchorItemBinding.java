/*
 * Holds the thirteen views of an anchor card as public final fields, from the rounded avatar and
 * online icon through name, age, country, language, price and tags to the call button. The class
 * is abstract with a protected constructor, so only a subclass can supply the views; this class
 * binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Views of an anchor card on the spot page (spot_anchor_info).
 */
public abstract class AnchorItemBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public final ConstraintLayout infoLayout;
    public final ImageView onlineIcon;
    public final LinearLayout nameLayout;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView countryText;
    public final TextView languageText;
    public final TextView priceText;
    public final LinearLayout tagLayout;
    public final ConstraintLayout callLayout;
    public final ImageView callIcon;
    public final TextView callText;

    protected AnchorItemBinding(Object bindingComponent, View root, RoundedImageView avatarImage, ConstraintLayout infoLayout, ImageView onlineIcon, LinearLayout nameLayout, TextView nameText, TextView ageText, TextView countryText, TextView languageText, TextView priceText, LinearLayout tagLayout, ConstraintLayout callLayout, ImageView callIcon, TextView callText) {
        // The 0 tells ViewDataBinding there are no observable fields to track.
        super(bindingComponent, root, 0);
        // Each field is assigned once here and never changes afterwards, so callers may keep
        // references; no argument is checked for null.
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.onlineIcon = onlineIcon;
        this.nameLayout = nameLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.countryText = countryText;
        this.languageText = languageText;
        this.priceText = priceText;
        this.tagLayout = tagLayout;
        this.callLayout = callLayout;
        this.callIcon = callIcon;
        this.callText = callText;
    }
}
