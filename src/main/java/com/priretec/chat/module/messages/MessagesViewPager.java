/*
 * View pager that builds the three message pages and their titles in init. It serves them through
 * a FragmentStatePagerAdapter on the parent's child fragment manager. Titles and fragments share
 * indexes: 0 is conversations, 1 is friends and 2 is video history, which MessagesFragment relies
 * on. init must run once before getTitles, getCurrentFragment or setOnScrollListener return
 * anything useful.
 */
package com.priretec.chat.module.messages;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.R;
import com.priretec.chat.module.friends.FriendsFragment;
import com.priretec.chat.module.messages.converstions.ConversationFragment;
import com.priretec.chat.module.messages.converstions.MiConversationListFragment;
import com.priretec.chat.module.messages.history.MessageVideoHistoryFragment;
import com.priretec.chat.ui.widgets.rtlviewpager.RtlViewPager;

import java.util.ArrayList;
import java.util.List;

public class MessagesViewPager extends RtlViewPager {

    /**
     * Parallel lists: the title at each index belongs to the fragment at the same index.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private PagerAdapter mPagerAdapter;
    /**
     * Kept so that setOnScrollListener can reach the conversations page directly.
     */
    private MiConversationListFragment mConversationsFragment;

    public MessagesViewPager(Context context) {
        super(context);
    }

    public MessagesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Fragment parent) {
        mTitles.add(getContext().getResources().getString(R.string.messages));
        mFragments.add(mConversationsFragment = new ConversationFragment());

        mTitles.add(getContext().getResources().getString(R.string.friends));
        mFragments.add(new FriendsFragment());

        mTitles.add(getContext().getResources().getString(R.string.concat_video_history));

        Bundle bundle = new Bundle();
        Fragment historyFragment = new MessageVideoHistoryFragment();
        historyFragment.setArguments(bundle);
        mFragments.add(historyFragment);


        mPagerAdapter = new PagerAdapter(parent.getChildFragmentManager());
        // A limit of 3 covers all three pages, so none is destroyed as the user swipes.
        setOffscreenPageLimit(3);
        setAdapter(mPagerAdapter);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        if (mConversationsFragment != null) {
            mConversationsFragment.scrollListener = listener;
        }
    }

    public List<String> getTitles() {
        return mTitles;
    }

    public MiConversationListFragment getConversationsFragment() {
        return mConversationsFragment;
    }

    /**
     * Returns the fragment at the current item, or null before init has filled the list.
     */
    public Fragment getCurrentFragment() {
        return mFragments != null && !mFragments.isEmpty()
                ? mFragments.get(getCurrentItem()) : null;


    }

    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }


        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the adapter treat every item as changed, so notifyDataSetChanged
            // rebuilds all pages.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }


    }
}
