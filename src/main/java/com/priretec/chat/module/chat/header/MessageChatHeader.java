/*
 * Chat screen header that shows the partner's name, an optional right-side icon and an
 * online-status line, and routes taps on its avatar, name container and report icon. Setting the
 * target jid starts a profile request whose result fills mUser and the name label. mUser then
 * decides whether the report icon opens the full user menu or only a report dialog. Online status
 * is stored at once and drawn later through post, where renderOnlineStatus turns the status code
 * and last-online time into text, color and icon.
 */
package com.priretec.chat.module.chat.header;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.z_2;
import androidx.databinding.DataBindingUtil;

import config.AppConfig;
import co.chatsdk.core.dao.User;
import co.chatsdk.xmpp.XMPPManager;
import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.dialog.ReportDialogFragment;
import com.priretec.chat.module.mine.MiUserDetailActivity;
import com.priretec.chat.ui.widgets.UserMenuDialog;
import com.priretec.chat.utility.UIHelper;
import app.databinding.AvatarInfoBinding;
import app.ui.callback.DispatchRunnable;
import onlinestatus.OnlineStatus;
import onlinestatus.OnlineStatusHolder;
import session.UserSession;

import java.util.concurrent.TimeUnit;

public class MessageChatHeader extends FrameLayout implements View.OnClickListener, OnlineStatusHolder {

    public AvatarInfoBinding mChatHeaderBinding;
    /**
     * Null until requestUser succeeds; MenuListener and BlockUserCallback read it directly.
     */
    protected UserProfile mUser;
    private OnlineStatus onlineStatus = new OnlineStatus();
    public String targetJid;
    /**
     * Icon link from setIcon, used as the report source when no profile has loaded; empty until
     * then.
     */
    private String url = "";
    /**
     * Only the value "detail" changes behavior: a container tap then finishes the activity instead
     * of opening the user detail screen.
     */
    private String source = "";

    public MessageChatHeader(Context context) {
        super(context);
        init();
    }

    public MessageChatHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageChatHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is attached to this view, and both avatar and container taps route to onClick
        // below.
        mChatHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.avatar_info, this, true);

        mChatHeaderBinding.avatar.setOnClickListener(this);
        mChatHeaderBinding.container.setOnClickListener(this);
    }

    public void setTargetName(String targetName){
        mChatHeaderBinding.setLabel(targetName);
    }


    public String getTargetJid() {
        return targetJid;
    }

    public void setTargetJid(String targetJid) {
        this.targetJid = targetJid;
        // Each call starts a fresh profile request; the name label changes only when a response
        // arrives.
        requestUser(targetJid);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setOfficeIcon() {
        mChatHeaderBinding.imageRight.setVisibility(VISIBLE);
        mChatHeaderBinding.imageRight.setImageResource(R.drawable.ic_office);
    }

    public void setIcon(String link) {
        mChatHeaderBinding.imageRight.setVisibility(VISIBLE);
        z_2.R(mChatHeaderBinding.imageRight, link);
        // Kept so that a report made before the profile loads can still cite this link.
        this.url = link;
    }

    @Override
    public void setOnlineStatus(OnlineStatus onlineStatus) {
        // Stored at once so getOnlineStatus reflects it; the view update is queued with post, so
        // it runs later on the UI thread.
        this.onlineStatus = onlineStatus;
        post(new DispatchRunnable(3, this, onlineStatus));
    }

    @Override
    public OnlineStatus getOnlineStatus() {
        return this.onlineStatus;
    }

    @Override
    public String getJid() {
        return this.targetJid;
    }

    /**
     * Static entry that lets code outside the class run the private renderer on a given header.
     */
    public static void applyOnlineStatus(MessageChatHeader view, OnlineStatus state) {
        view.renderOnlineStatus(state);
    }

    // status codes: 1 = online, 2 = busy, 0 = offline
    private void renderOnlineStatus(OnlineStatus state) {
        // Codes 1 and 2 use fixed text, 0 builds a last-seen text, and any other code hides the
        // status panel and icon.
        switch (state.status) {
            case 1:
                mChatHeaderBinding.title.setTextColor(Color.parseColor("#FF65F212"));
                mChatHeaderBinding.title.setText(R.string.status_online);
                mChatHeaderBinding.panel.setVisibility(VISIBLE);
                mChatHeaderBinding.imageLeft.setVisibility(VISIBLE);
                mChatHeaderBinding.imageLeft.setImageResource(R.drawable.ic_status_online);
                break;

            case 2:
                mChatHeaderBinding.title.setTextColor(Color.parseColor("#FFFF8A00"));
                mChatHeaderBinding.title.setText(R.string.status_busy);
                mChatHeaderBinding.panel.setVisibility(VISIBLE);
                mChatHeaderBinding.imageLeft.setVisibility(VISIBLE);
                mChatHeaderBinding.imageLeft.setImageResource(R.drawable.ic_status_busy);
                break;

            case 0:
                mChatHeaderBinding.title.setTextColor(Color.parseColor("#FFA1A1A1"));
                String last = "";
                switch(state.status) {
                    case 1:
                        last = MiApp.instance.getResources().getString(R.string.status_online);
                        break;

                    case 2:
                        last = MiApp.instance.getResources().getString(R.string.status_busy);
                        break;

                    case 0:
                        // A last-online time of zero or less, or one later than now, falls back to
                        // the plain offline text.
                        if(state.latestOnline <= 0) {
                            last = MiApp.instance.getResources().getString(R.string.status_offline);
                            break;
                        }
                        long now = System.currentTimeMillis();
                        long onlineTime = state.latestOnline;
                        if(now <= onlineTime) {
                            last = MiApp.instance.getResources().getString(R.string.status_offline);
                            break;
                        }
                        // Minutes are truncated, and the later buckets truncate again: 90 minutes
                        // shows as 1 hour ago, 180 minutes as 3 hours, and 2880 minutes as 2 days.
                        long time = TimeUnit.MILLISECONDS.toMinutes(now - onlineTime);
                        // Up to 5 minutes reads as recently online, up to 60 as minutes ago, up to
                        // 1440 as hours ago and up to 10080 as days ago; anything older reads as a
                        // long time ago.
                        if(time <= 5) {
                            last = MiApp.instance.getResources().getString(R.string.recent_online);
                            break;
                        }
                        if(time <= 60) {
                            last = MiApp.instance.getResources().getString(R.string.minute_ago, time);
                            break;
                        }
                        if(time <= TimeUnit.DAYS.toMinutes(1L)) {
                            last = MiApp.instance.getResources().getString(R.string.hour_ago, TimeUnit.MINUTES.toHours(time));
                            break;
                        }
                        if(time <= TimeUnit.DAYS.toMinutes(7L)) {
                            last = MiApp.instance.getResources().getString(R.string.days_ago, TimeUnit.MINUTES.toDays(time));
                            break;
                        }
                        last = MiApp.instance.getResources().getString(R.string.long_time_ago);
                        break;
                }
                mChatHeaderBinding.title.setText(last);
                mChatHeaderBinding.panel.setVisibility(VISIBLE);
                mChatHeaderBinding.imageLeft.setVisibility(VISIBLE);
                mChatHeaderBinding.imageLeft.setImageResource(R.drawable.ic_status_offline);
                break;

            default:
                mChatHeaderBinding.panel.setVisibility(GONE);
                mChatHeaderBinding.imageLeft.setVisibility(GONE);
                break;
        }
    }

    /**
     * On failure mUser stays unchanged, so until a success arrives the report icon falls back to
     * the plain report dialog.
     */
    private void requestUser(String uuid) {
        ApiHelper.requestUser(null, uuid, new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                User user = (User) object;
                mUser = UserProfile.convert(user);
                setTargetName(mUser.getName());
            }
            @Override
            public void onFail(String status) {

            }
        });
    }

    /**
     * Must be called for the report icon to respond, since init registers only the avatar and
     * container as click sources.
     */
    public void showReport() {
        mChatHeaderBinding.icon.setOnClickListener(this);
        mChatHeaderBinding.icon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The avatar acts as a back button, and the cast needs the hosting context to be a
        // MiVideoChatActivity.
        if(v.getId() == mChatHeaderBinding.avatar.getId()) {
            ((MiVideoChatActivity)getContext()).finish();
        } else if(v.getId() == mChatHeaderBinding.container.getId()) {
            // Taps are ignored with no context or an empty jid, or when the partner is the system
            // account, the signed-in user or the pay-help service.
            if (
                getContext() == null
                || TextUtils.isEmpty(targetJid)
                || TextUtils.equals(targetJid, AppConfig.instance.getSystemJid())
                || TextUtils.equals(targetJid, UserSession.getCurrentJid())
                || TextUtils.equals(targetJid, XMPPManager.shared().getPayHelpServiceName())
            ) {
                return;
            }
            if(TextUtils.equals(source, "detail")) {
                (
                    (MiVideoChatActivity)getContext()
                ).finish();
            } else {
                MiUserDetailActivity.start(getContext(), targetJid, "chatroom", UIHelper.getRoot(getContext()));
            }
        } else if(v.getId() == R.id.icon) {
            Activity activity = UIHelper.getActivityFromView(this);
            // Bails out unless a usable MiVideoChatActivity hosts the view, because both dialogs
            // need its fragment manager.
            if(!UIHelper.isValidActivity(activity)) return;
            if(!(activity instanceof MiVideoChatActivity)) return;
            // With a loaded profile the block/report menu opens; without one, only a report by jid
            // is offered, citing the icon link.
            if(mUser != null) {
                new UserMenuDialog(getContext(), new MenuListener(this, activity)).showMenu();
            } else {
                ReportDialogFragment.newInstance(targetJid, "chatroom", url)
                        .show(((MiVideoChatActivity) activity).getSupportFragmentManager(),
                                ReportDialogFragment.class.getName());
            }
        }
    }
}
