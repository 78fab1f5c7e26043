/*
 * Fills a friend row from a FriendItem on each bind, replacing the click listener so a recycled
 * row opens the chat for the item it now shows. Name, country and avatar views are looked up by
 * id. When data binding is available, the gender icon, age and online-status badge are also set.
 * The Glide request options are built once per holder.
 */
package com.priretec.chat.module.messages;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.z_2;

import app.databinding.FriendItemBinding;

import region.CountryNameFormatter;
import com.bumptech.glide.request.RequestOptions;
import session.UserSession;
import com.priretec.chat.module.friends.FriendItem;

import com.priretec.chat.R;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;
import com.priretec.chat.utility.DateUtils;

import adapter.BaseViewHolder;

/**
 * Binds one FriendItem: name, country and avatar, plus gender icon, age and online status when
 * FriendItemBinding is available.
 */
public final class FriendViewHolder extends BaseViewHolder {
    /**
     * Built on the first bind with the default avatar as both placeholder and error image, then
     * reused by every later bind of this holder.
     */
    public RequestOptions requestOptions;

    /**
     * Passed to the chat screen as the list type when the row is clicked.
     */
    public final String listType = "friend_list";

    public FriendViewHolder(ViewGroup group) {
        super(group, R.layout.item_friend);
    }

    @Override
    public final void bind(int index, Object bean) {
        FriendItem friendListItem = (FriendItem) bean;
        VCProto.VCard vCard = friendListItem.card.vcard;
        this.itemView.setOnClickListener(new FriendClickListener(this, friendListItem));
        ImageView imageView = (ImageView) this.itemView.findViewById(R.id.civ_avatar);
        TextView nameText = (TextView) this.itemView.findViewById(R.id.tv_name);
        // Despite its id, this view receives the country name.
        TextView countryText = (TextView) this.itemView.findViewById(R.id.tv_damn);
        nameText.setText(vCard.nickName);
        // Without a binding, only name, country and avatar are set, and the age and status views
        // keep whatever they last showed.
        FriendItemBinding friendItemBinding = (FriendItemBinding) androidx.databinding.DataBindingUtil.bind(this.itemView);
        if (friendItemBinding != null) {
            TextView ageText = friendItemBinding.ageText;
            // Visibility 0 is VISIBLE and 8 is GONE.
            friendItemBinding.infoLayout.setVisibility(0);
            if (vCard.gender == 2) {
                friendItemBinding.genderIcon.setImageResource(R.drawable.shape_filter_female);
            } else {
                friendItemBinding.genderIcon.setImageResource(R.drawable.shape_filter_male);
            }
            try {
                // Age is 0 when the session has no main info, and 0 hides the age view, as does
                // any parse exception. For example, a birthday that gives age 24 shows "24".
                int n = UserSession.getInstance().mainInfo == null ? 0 : DateUtils.getAge(UserSession.getServerTime(),
                        UserProfile.Birthday.parseFormatedString(vCard.dateOfBirth));
                if (n == 0) {
                    ageText.setVisibility(8);
                } else {
                    ageText.setVisibility(0);
                    ageText.setText(String.valueOf(n));
                }
            } catch (Exception e) {
                ageText.setVisibility(8);
            }
        }
        countryText.setText(CountryNameFormatter.getCountryName(vCard.countryCode));

        String jid = friendListItem.card.jid;

        if (requestOptions == null) {
            requestOptions = new RequestOptions().placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar);
        }
        // The URL comes from the session, built from gender, jid, cover URL and avatar URL.
        z_2.Q(imageView, requestOptions, UserSession.getCardImageUrl(vCard.gender, jid, vCard.coverUrl,
                vCard.avatarUrl));
        if (friendItemBinding != null) {
            // Status 0 hides the badge, 1 shows the green online text and icon, and 2 shows the
            // orange ongoing text and icon. Any other value hides the badge.
            int status = friendListItem.onlineStatus.status;
            View viewBg = friendItemBinding.statusBackground;
            if (status != 0) {

                RoundedImageView img = friendItemBinding.statusIcon;
                TextView textStatus = friendItemBinding.statusText;
                if (status != 1) {
                    if (status != 2) {
                        viewBg.setVisibility(8);
                    } else {
                        viewBg.setVisibility(0);
                        viewBg.setBackgroundResource(R.drawable.shape_status_bg);
                        textStatus.setText(R.string.ongoing_text);
                        textStatus.setTextColor(Color.parseColor("#FFFF8A00"));
                        img.setImageResource(R.drawable.icon_ongoing);
                        img.setVisibility(0);
                    }
                } else {
                    viewBg.setVisibility(0);
                    viewBg.setBackgroundResource(R.drawable.shape_status_bg);
                    textStatus.setText(R.string.online_text);
                    textStatus.setTextColor(Color.parseColor("#FF65F212"));
                    img.setImageResource(R.drawable.icon_online);
                    img.setVisibility(0);
                }
            } else {
                viewBg.setVisibility(8);
            }
        }
    }
}
