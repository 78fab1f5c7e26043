/*
 * Fragment pager adapter over a list filled by addFragments, with lookups for the messages and
 * mine pages.
 */
package com.priretec.chat.module.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.priretec.chat.module.messages.MessagesFragment;
import com.priretec.chat.module.mine.MiMineViewerFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();
    public ViewPagerAdapter(FragmentManager fm) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
        // resumed.
        this(fm, 1);
    }
    public ViewPagerAdapter(FragmentManager fm, int i) {
        super(fm, i);
    }

    public void addFragments(List<Fragment> fragments) {
        // Appends to the list; the pager is not notified here.
        this.fragmentList.addAll(fragments);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }

    public int getMessageFragmentIndex() {
        // Gives the index of the last MessagesFragment in the list, or 0 when there is none, the
        // same value as a match at the first position.
        int i = 0;
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof MessagesFragment) {
                i = fragmentList.indexOf(fragment);
            }
        }
        return i;
    }

    public int getMineFragmentIndex() {
        // Same search for MiMineViewerFragment: last match, else 0.
        int i = 0;
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof MiMineViewerFragment) {
                i = fragmentList.indexOf(fragment);
            }
        }
        return i;
    }
}
