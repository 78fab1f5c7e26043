/*
 * Messages tab with three pages, held in MessagesViewPager, and a tab header bound to that pager.
 * Changing pages logs show events, clears the friend badge on the friends page and refreshes the
 * selected page. Incoming friend requests light the friends tab badge unless that page is showing.
 * On first becoming visible it rebuilds the pager pages and refreshes notifications. It registers
 * with FriendManager in initViews and unregisters in onDestroy.
 */
package com.priretec.chat.module.messages;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import app.analytics.EventReporter;
import app.databinding.MessagesPagerBinding;

import chat.dispatch.FriendManager;
import badge.BadgeObserver;
import base.BaseFragment;
import prefs.PreferenceStore;
import notice.NotificationManager2;

import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.ui.widgets.Refreshable;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;

import session.UserSession;

public class MessagesFragment extends BaseFragment<MessagesPagerBinding>
        implements FriendManager.FriendEventListener, Refreshable {

    /**
     * True until the fragment first becomes visible, so onVisibilityChanged runs its one-off
     * refresh only once.
     */
    public boolean firstLoad = true;

    @Override
    public final void initViews() {
        binding.messagesPager.init(this);
        binding.messagesPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions follow MessagesViewPager.init: 0 is conversations, 1 is friends and 2
                // is video history.
                if (position == 0) {
                    EventReporter.logRawEvent("event_message_show");
                } else if (position == 2) {
                    EventReporter.logRawEvent("event_message_video_history_show");
                }
                // Opening the friends page clears the stored badge flag and hides the friends tab
                // badge, since count 0 at position 1 means no badge.
                if (position == 1) {
                    PreferenceStore.getInstance().putBoolean("show_friend_page_badge", false);
                    updateTabBadge(0, 1);
                }

                if (binding != null) {
                    if (binding.messagesPager.getCurrentFragment() instanceof Refreshable) {
                        ((Refreshable) binding.messagesPager.getCurrentFragment()).refresh();
                    }
                }
            }
        });
        UIHelper.fixStatusBar(binding.spacer);
        binding.headView.bindWithViewPager(binding.messagesPager);
        binding.headView.setTabView(binding.messagesPager.getTitles(), binding.messagesPager.getAdapter());
        // Member type 101 gets 75 dp of bottom padding on the pager; every other type gets none.
        if (UserSession.getInstance().getMemberType() == 101) {
            binding.messagesPager.setPadding(0, 0, 0, DensityUtils.dpToPx(75));
        } else {
            binding.messagesPager.setPadding(0, 0, 0, 0);
        }
        ApiHelper.requestCurrentUserFromServer(bindToLifecycle(), new UserFetchCallback());
        FriendManager.getInstance().addListener(this);
        NotificationManager2.getInstance().observe(this, new BadgeObserver(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Remove any event listeners
        FriendManager.getInstance().removeListener(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shows the badge on the tab at position when count is positive and hides it otherwise. Once
     * the binding is gone it does nothing.
     */
    public final void updateTabBadge(int count, int position) {
        if (binding != null) {
            binding.headView.showTabBadge(position, count > 0);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_messages;
    }

    @Override
    public final boolean interceptTrack(String s) {
        return false;
    }

    @Override
    public final void refresh() {
        if (binding != null) {
            if (binding.messagesPager.getCurrentFragment() instanceof Refreshable) {
                ((Refreshable) binding.messagesPager.getCurrentFragment()).refresh();
            }
        }
    }

    @Override
    public final void onVisibilityChanged(boolean paramBoolean) {
        super.onVisibilityChanged(paramBoolean);
        if (paramBoolean) {
            if (firstLoad) {
                firstLoad = false;
                // Because the adapter returns POSITION_NONE, this notify makes the pager rebuild
                // all of its pages.
                if (binding != null && binding.messagesPager.getAdapter() != null) {
                    binding.messagesPager.getAdapter().notifyDataSetChanged();
                }
                NotificationManager2.getInstance().refresh();
            }
        }
    }

    @Override
    public final void onFriendRequest(String jid, String source) {
        // With no binding the position counts as 0, so the badge logic still runs.
        int position = binding == null ? 0 : binding.messagesPager.getCurrentItem();
        if (position == 1) {
            return;
        }
        // Requests whose source is "auto" or "video", or that come from blocked jids, never set
        // the badge.
        if (TextUtils.equals(source, "auto")
                || TextUtils.equals(source, "video")) {
            return;
        }
        if (ApiHelper.isBlocked(jid)) {
            return;
        }
        // The "auto" and "video" cases have already returned above, so this stores the flag for
        // every source except "none". A "none" request still shows the badge below without storing
        // it.
        if (!TextUtils.equals(source, "none") &&
                !TextUtils.equals(source, "auto") &&
                !TextUtils.equals(source, "video")) {
            PreferenceStore.getInstance().putBoolean("show_friend_page_badge", true);
        }
        updateTabBadge(1, 1);
    }

    @Override
    public final void onFriend(String jid, String source) {

    }

    @Override
    public final void onFriendRejected(String jid, String source) {

    }

    @Override
    public final void onUnfriend(String jid) {

    }
}
