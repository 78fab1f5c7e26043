/*
 * Binds one LikeMeCard into a user card tile: nickname, a badge picked by gender, age, country
 * name, cover image and an online-status row, and hooks a tap to OpenChatClickListener. Age is
 * worked out against the server time captured when the holder is built, not the device clock. Each
 * view whose visibility depends on data is set both ways, because holders are reused for other
 * cards.
 */
package likeme;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.z_2;
import androidx.databinding.DataBindingUtil;

import com.priretec.chat.MiApp;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;
import com.priretec.chat.utility.DateUtils;

import session.UserSession;

import adapter.BaseViewHolder;

import app.databinding.BaseUserCardBinding;

import region.CountryNameFormatter;

import com.bumptech.glide.request.RequestOptions;

public final class LikeMeViewHolder extends BaseViewHolder {
    public RequestOptions imageOptions;
    /**
     * Server time from the session's main info at construction; stays 0 when no main info was
     * loaded at that moment.
     */
    public long serverTime;

    public LikeMeViewHolder(ViewGroup viewGroup) {
        super(viewGroup, 2131493251);
        VCProto.MainInfoResponse mainInfoResponse = UserSession.getInstance().mainInfo;
        if (mainInfoResponse != null) {
            this.serverTime = mainInfoResponse.serverTime;
        }
    }

    @Override
    public final void bind(int i, Object obj) {
        // obj must be a LikeMeCard whose card is set, since card.vcard is read without a check.
        LikeMeCard likeMeCard = (LikeMeCard) obj;
        VCProto.VCard vCard = likeMeCard.card.vcard;
        // A new listener on each bind, so a reused holder acts on its current card.
        this.itemView.setOnClickListener(new OpenChatClickListener(likeMeCard));
        BaseUserCardBinding baseUserCardBinding = (BaseUserCardBinding) DataBindingUtil.bind(this.itemView);
        if (baseUserCardBinding != null) {
            // genderView is the view that shows the age.
            TextView textView = baseUserCardBinding.genderView;
            baseUserCardBinding.descView.setText(vCard.nickName);
            baseUserCardBinding.rootLayout.setVisibility(0);
            ImageView badgeView = baseUserCardBinding.badgeView;
            // Gender 2 gets one badge image; any other value gets the other.
            if (vCard.gender == 2) {
                badgeView.setImageResource(2131231944);
            } else {
                badgeView.setImageResource(2131232038);
            }
            try {
                // Age is computed only when main info exists now; otherwise it is 0, which hides
                // the view just as an age of 0 does.
                int age = UserSession.getInstance().mainInfo != null ? DateUtils.getAge(this.serverTime, UserProfile.Birthday.parseFormatedString(vCard.dateOfBirth)) : 0;
                if (age == 0) {
                    textView.setVisibility(8);
                } else {
                    textView.setVisibility(0);
                    textView.setText(String.valueOf(age));
                }
            } catch (Exception e) {
                // A birth date that fails to parse also hides the age instead of failing the whole
                // bind.
                textView.setVisibility(8);
            }
            // levelView shows the country name formatted from the country code.
            baseUserCardBinding.levelView.setText(CountryNameFormatter.getCountryName(vCard.countryCode));
            String str = likeMeCard.card.jid;
            // Built once per holder and reused on later binds; the same drawable serves as
            // placeholder and error image.
            if (this.imageOptions == null) {
                this.imageOptions = new RequestOptions().placeholder(2131232425).error(2131232425);
            }
            z_2.Q(baseUserCardBinding.coverView, this.imageOptions, UserSession.getCardImageUrl(vCard.gender, str, vCard.coverUrl, vCard.avatarUrl));
        }
        if (baseUserCardBinding != null) {
            // Status 1 and 2 each set their own colour swatch in avatarView and label in nameView;
            // any other status hides infoLayout, which a reused holder needs to clear an earlier
            // card's status.
            int status = likeMeCard.onlineStatus.status;
            TextView statusView = baseUserCardBinding.nameView;
            RoundedImageView roundedImageView = baseUserCardBinding.avatarView;
            View view = baseUserCardBinding.infoLayout;
            int color;
            ColorDrawable colorDrawable;
            if (status == 1) {
                color = MiApp.instance.getResources().getColor(2131099916);
                colorDrawable = new ColorDrawable(color);
                roundedImageView.setImageDrawable(colorDrawable);
                statusView.setText(2131887129);
                view.setVisibility(0);
            } else if (status != 2) {
                view.setVisibility(8);
            } else {
                color = MiApp.instance.getResources().getColor(2131100468);
                colorDrawable = new ColorDrawable(color);
                roundedImageView.setImageDrawable(colorDrawable);
                statusView.setText(2131887127);
                view.setVisibility(0);
            }
        }
    }
}
