/*
 * Draws one video-history row: avatar, name, call start time, call-type label, online-status
 * badge, and a duration or result text. bind is the adapter entry. When the row has no user yet,
 * bind asks ApiHelper for one, and UserLoadCallback calls bindItem once the user arrives, provided
 * this holder still shows that row. Taps open the chat and long presses open the delete popup,
 * both through the fragment as HistoryItemListener.
 */
package com.priretec.chat.module.messages.history;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.z_2;
import androidx.databinding.DataBindingUtil;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.dao.VideoHistoryInfo;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.messages.videohistory.VideoHistoryItem;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;
import com.priretec.chat.utility.DateUtils;

import app.databinding.ConstraintDetailBinding;

import listener.HistoryItemListener;
import session.UserSession;
import onlinestatus.OnlineStatus;
import adapter.BaseViewHolder;

/**
 * video history 显示
 */
@SuppressWarnings("all")
public final class VideoHistoryViewHolder extends BaseViewHolder {

    public final ConstraintDetailBinding binding;

    public VideoHistoryViewHolder(ViewGroup parent, MessageVideoHistoryFragment fragment) {
        super(parent, 2131493276);
        this.binding = (ConstraintDetailBinding) DataBindingUtil.bind(itemView);
        // The fragment is kept as the listener for row taps and long presses.
        this.listener = fragment;
    }

    @Override
    public final void bind(int pos, Object data) {
        VideoHistoryItem item = (VideoHistoryItem) data;
        // Recorded before any request so UserLoadCallback can tell whether the holder was rebound
        // to another row.
        boundItem = item;
        if (item != null) {
            // A row without a user is drawn only after the user request succeeds; a null item
            // leaves the row untouched.
            if (item.user == null) {
                ApiHelper.requestUser(null, item.historyInfo.getJId(), new UserLoadCallback(this, item));
            } else {
                bindItem(item);
            }
        }
    }

    public final void bindItem(VideoHistoryItem item) {
        // Nothing is drawn until the row has its user.
        if (item != null && item.user != null) {
            VideoHistoryInfo historyInfo = item.historyInfo;
            int videoType = historyInfo.getVideoType();
            User user = item.user;
            ConstraintDetailBinding binding = this.binding;
            if (user != null) {
                z_2.O(binding.mBadgeView, UserSession.getAvatarUrl(user));
            }
            int callType = historyInfo.getCallType();
            // Only call types 0 to 3 restyle the label, with 0 and 1 sharing one text, color and
            // background.
            switch (callType) {
                case 0:
                case 1:
                    binding.mLabel2.setTextColor(Color.parseColor("#FFAF16FF"));
                    TextView label2 = binding.mLabel2;
                    label2.setBackgroundResource(2131232811);
                    label2.setText(2131887210);
                    break;
                case 2:
                    binding.mLabel2.setTextColor(Color.parseColor("#FF1689FF"));
                    TextView label23 = binding.mLabel2;
                    label23.setBackgroundResource(2131232809);
                    label23.setText(2131887208);
                    break;
                case 3:
                    binding.mLabel2.setTextColor(Color.parseColor("#FFFF7F00"));
                    TextView label21 = binding.mLabel2;
                    label21.setBackgroundResource(2131232810);
                    label21.setText(2131887209);
                    break;
                default:
                    break;
            }
            OnlineStatus onlineStatus = item.onlineStatus;
            if (onlineStatus != null) {
                // Statuses 1 and 2 show the status container (visibility 0 is VISIBLE) with their
                // own text, color and icon. Status 0 and any other status hide it with GONE, which
                // is 8.
                switch (onlineStatus.status) {
                    case 1:
                        binding.mContainer.setVisibility(0);
                        binding.mContainer.setBackgroundResource(2131232789);
                        TextView label12 = binding.mLabel1;
                        label12.setText(2131887129);
                        label12.setTextColor(Color.parseColor("#FF65F212"));
                        RoundedImageView avatarView = binding.mAvatarView;
                        avatarView.setImageResource(2131231534);
                        avatarView.setVisibility(0);
                        break;
                    case 2:
                        binding.mContainer.setVisibility(0);
                        binding.mContainer.setBackgroundResource(2131232789);
                        TextView label11 = binding.mLabel1;
                        label11.setText(2131887127);
                        label11.setTextColor(Color.parseColor("#FFFF8A00"));
                        RoundedImageView avatarView1 = binding.mAvatarView;
                        avatarView1.setImageResource(2131231536);
                        avatarView1.setVisibility(0);
                        break;
                    case 0:
                    default:
                        binding.mContainer.setVisibility(8);
                        break;
                }
            }
            binding.mLabel3.setText(item.user.getName());
            // The call's start time goes into mNameView as formatted text, while the user's name
            // went into mLabel3.
            long startTime = item.historyInfo.getVideoStartTime();
            String startTimeText = DateUtils.format(startTime, DateUtils.TIME_FORMAT);
            binding.mNameView.setText(startTimeText);
            View rootLayout = binding.mRootLayout;
            // Listeners are set again on every bind so they capture this bind's item.
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HistoryItemListener listener = VideoHistoryViewHolder.this.listener;
                    if (listener != null) {
                        // The VideoHistoryInfo is passed, which is the only type openChat acts on.
                        listener.openChat(item.historyInfo);
                    }
                }
            });
            rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    HistoryItemListener listener = VideoHistoryViewHolder.this.listener;
                    if (listener != null) {
                        // The whole VideoHistoryItem is passed, which ItemClickListener later
                        // looks up in the adapter and casts.
                        listener.showPopup(VideoHistoryViewHolder.this.binding.mRootLayout, item);
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // run when the finger lifts.
                    return true;
                }
            });
            TextView mLabel4 = binding.mLabel4;
            // Types 1 and 2 show the call length; types 3 to 6 show fixed strings; other types set
            // no text.
            switch (videoType) {
                case 1:
                case 2:
                    // abs keeps the length positive whichever time is larger: start 1000000 and
                    // end 1065000 give 65000, which is passed to formatDuration.
                    long duration = Math.abs(item.historyInfo.getVideoStartTime() - item.historyInfo.getVideoEndTime());
                    mLabel4.setText(DateUtils.formatDuration(duration));
                    break;
                case 3:
                    mLabel4.setText(MiApp.instance.getResources().getString(2131886885));
                    break;
                case 4:
                    mLabel4.setText(MiApp.instance.getResources().getString(2131886275));
                    break;
                case 5:
                    mLabel4.setText(MiApp.instance.getResources().getString(2131886266));
                    break;
                case 6:
                    mLabel4.setText(MiApp.instance.getResources().getString(2131886785));
                    break;
                default:
                    break;
            }
        }
    }

    public final HistoryItemListener listener;
    /** The row this holder was last bound to. */
    public VideoHistoryItem boundItem;

}
