package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

import app.databinding.AnchorItemBinding;

/**
 * An anchor card of the spot page (spot_anchor_info) under the names SpotFragment binds: each
 * name is the same view as the AnchorItemBinding field it is taken from, plus the gender icon.
 */
public abstract class SpotAnchorInfoBinding extends AnchorItemBinding {
    public final RoundedImageView ivAvatar;
    /** The status badge: ivStatus and idSpotTvStatus. */
    public final ConstraintLayout spotClStatus;
    public final ImageView ivStatus;
    public final TextView idSpotTvStatus;
    public final TextView idSpotTvNickname;
    /** The gender tag: ivGender and idSpotTvAge. */
    public final LinearLayout llGender;
    public final ImageView ivGender;
    public final TextView idSpotTvAge;
    public final TextView idSpotTvAnchorCountry;
    /** The private call price: tvGems. */
    public final LinearLayout llContent;
    public final TextView tvGems;
    public final ConstraintLayout btnLive;

    protected SpotAnchorInfoBinding(Object bindingComponent, View root, RoundedImageView avatarImage,
            ConstraintLayout infoLayout, ImageView onlineIcon, LinearLayout nameLayout, TextView nameText,
            TextView ageText, TextView countryText, TextView languageText, TextView priceText,
            LinearLayout tagLayout, ConstraintLayout callLayout, ImageView callIcon, TextView callText,
            ImageView genderIcon) {
        super(bindingComponent, root, avatarImage, infoLayout, onlineIcon, nameLayout, nameText, ageText,
                countryText, languageText, priceText, tagLayout, callLayout, callIcon, callText);
        this.ivAvatar = avatarImage;
        this.spotClStatus = infoLayout;
        this.ivStatus = onlineIcon;
        this.idSpotTvStatus = languageText;
        this.idSpotTvNickname = nameText;
        this.llGender = tagLayout;
        this.ivGender = genderIcon;
        this.idSpotTvAge = ageText;
        this.idSpotTvAnchorCountry = countryText;
        this.llContent = nameLayout;
        this.tvGems = priceText;
        this.btnLive = callLayout;
    }
}
