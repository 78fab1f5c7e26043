/*
 * Binds one video history row: the user's avatar, name, gender icon and age, the call start time,
 * an outcome line and a badge. Binding happens in two stages. bind records the item and, if its
 * user is not loaded yet, requests it with a UserFetchCallback that calls bindItem once the user
 * arrives; otherwise bindItem runs at once. Taps and long presses go to the fragment through
 * HistoryItemListener to open the profile or show the action popup.
 */
package com.priretec.chat.module.messages.videohistory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.z_2;
import androidx.databinding.DataBindingUtil;

import app.databinding.ProfileDetailBinding;

import listener.HistoryItemListener;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.utility.DateUtils;
import com.priretec.chat.utility.DensityUtils;

import session.UserSession;

import adapter.BaseViewHolder;

public final class VideoHistoryViewHolder extends BaseViewHolder {
    public final ProfileDetailBinding binding;
    public final HistoryItemListener listener;
    /** The row this holder was last bound to. */
    public VideoHistoryItem boundItem;

    public VideoHistoryViewHolder(ViewGroup parent, MiMessageVideoHistoryFragment fragment) {
        super(parent, R.layout.item_video_history_2);
        this.binding = (ProfileDetailBinding) DataBindingUtil.bind(this.itemView);
        this.listener = fragment;
    }

    @Override
    public final void bind(int position, Object data) {
        VideoHistoryItem item2 = (VideoHistoryItem) data;
        // Recorded before any request so UserFetchCallback can tell whether this holder was
        // recycled for another row by the time the user arrives.
        boundItem = item2;
        if (item2 != null) {
            if (item2.user == null) {
                // Until the request completes, the holder keeps whatever the previous bind left on
                // screen.
                ApiHelper.requestUser(null, item2.historyInfo.getJId(), new UserFetchCallback(this, item2));
            } else {
                this.bindItem(item2);
            }
        }
    }

    public final void bindItem(VideoHistoryItem item) {
        // Returns without touching the views while the user is unknown, so every later step may
        // assume item.user is set.
        if (item == null || item.user == null) return;
        int videoType = item.historyInfo.getVideoType();
        if (item.user != null) {
            z_2.R(this.binding.avatarImage, UserSession.getAvatarUrl(item.user));
        }
        TextView nameText = this.binding.locationText;
        TextView ageView = this.binding.ageText;
        // The user's name goes into locationText and the start time into nameText; highlighted
        // rows use R.color.title, others R.color.video_title.
        nameText.setTextColor(MiApp.instance.getResources().getColor(item.highlighted ? R.color.title : R.color.video_title));
        String name = item.user.getName();
        nameText.setText(name);
        String startTimeText = DateUtils.format(item.historyInfo.getVideoStartTime(), DateUtils.TIME_FORMAT);
        this.binding.nameText.setText(startTimeText);
        // Listeners are replaced on each bind so they capture the current item, not one from a
        // recycled row.
        this.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.openUserDetail(item.historyInfo);
                }
            }
        });
        // Returning true consumes the long press.
        this.binding.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View v) {
                if (listener != null) {
                    listener.showPopup(binding.contentLayout, item);
                }
                return true;
            }
        });
        if (item.user != null) {
            this.binding.rootLayout.setVisibility(0);
            int gender = item.user.getGender();
            // Gender 2 selects the woman icon; every other value selects the man icon.
            if (gender == 2) {
                this.binding.leftImage.setImageResource(R.drawable.ic_woman_bottom_sheet);
            } else {
                this.binding.leftImage.setImageResource(R.drawable.ic_man_bottom_sheet);
            }
            try {
                // Age is 0 when the current session has no profile. Age 0, or any exception while
                // parsing the birth date, hides the age view (8 is GONE, 0 VISIBLE).
                int age = UserSession.getInstance().profile == null ? 0 : DateUtils.getAge(UserSession.getServerTime(), UserProfile.Birthday.parseFormatedString(item.user.getDateOfBirth()));
                if (age == 0) {
                    ageView.setVisibility(8);
                } else {
                    ageView.setVisibility(0);
                    ageView.setText(String.valueOf(age));
                }
            } catch (Exception e) {
                ageView.setVisibility(8);
            }
        } else {
            this.binding.rootLayout.setVisibility(8);
        }
        TextView descText = this.binding.bioText;
        // Types 1 and 2 show a video icon and a duration; 3 to 6 show a fixed outcome string with
        // icon and padding cleared. Any other type leaves the text and icon from the previous
        // bind.
        switch (videoType) {
            case 1:
            case 2:
                descText.setCompoundDrawablePadding(DensityUtils.dpToPx(2));
                descText.setCompoundDrawablesWithIntrinsicBounds(MiApp.instance.getResources().getDrawable(R.drawable.ic_message_video), null, null, null);
                // abs keeps the duration positive whichever time is larger: start 5000 and end
                // 65000 give 60000 for formatDuration.
                long duration = Math.abs(item.historyInfo.getVideoStartTime() - item.historyInfo.getVideoEndTime());
                descText.setText(MiApp.instance.getResources().getString(R.string.ic_like) + DateUtils.formatDuration(duration));
                break;
            case 3:
                descText.setCompoundDrawablePadding(0);
                descText.setCompoundDrawables(null, null, null, null);
                descText.setText(MiApp.instance.getResources().getString(R.string.h_video_cancelled_prematurely));
                break;
            case 4:
                descText.setCompoundDrawablePadding(0);
                descText.setCompoundDrawables(null, null, null, null);
                descText.setText(MiApp.instance.getResources().getString(R.string.h_user_declined_video));
                break;
            case 5:
                descText.setCompoundDrawablePadding(0);
                descText.setCompoundDrawables(null, null, null, null);
                descText.setText(MiApp.instance.getResources().getString(R.string.h_no_response));
                break;
            case 6:
                descText.setCompoundDrawablePadding(0);
                descText.setCompoundDrawables(null, null, null, null);
                descText.setText(MiApp.instance.getResources().getString(R.string.h_stopped));
                break;
        }
        // Only a positive badgeCount shows rightImage, so the default -1 and 0 both hide it.
        boolean badged = item.badgeCount > 0;
        if (badged) {
            this.binding.rightImage.setVisibility(0);
        } else {
            this.binding.rightImage.setVisibility(8);
        }
    }
}
