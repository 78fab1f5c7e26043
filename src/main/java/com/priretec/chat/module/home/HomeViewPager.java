/*
 * Home-screen pager that swipes only when enabled and serves its own copy of the page fragments
 * through a state adapter; otherwise pages change through selectPage. It must sit inside a
 * HomeActivity, whose fragment manager the adapter uses.
 */
package com.priretec.chat.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.priretec.chat.ui.widgets.rtlviewpager.RtlViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeViewPager extends RtlViewPager {
    private List<Fragment> mFragments;
    /**
     * False until setCanScroll(true); while false both touch handlers return false, so swipes are
     * neither intercepted nor acted on.
     */
    private boolean isCanScroll = false;

    public HomeViewPager(Context context) {
        super(context);
    }

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Fragment getCurrentFragment() {
        int index = getCurrentItem();
        // Returns null before init or when the current index lies past the list.
        if (mFragments != null && mFragments.size() > index) {
            return mFragments.get(index);
        }
        return null;
    }

    public void init(List<Fragment> fragments) {
        mFragments = new ArrayList<>();
        mFragments.addAll(fragments);
        // The off-screen limit equals the page count, so every page is kept alive once created.
        setOffscreenPageLimit(mFragments.size());
        setAdapter(new HomeAdapter(((HomeActivity) getContext()).getSupportFragmentManager()));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }

    public void selectPage(int index) {
        setCurrentItem(index, false);
    }

    public void setCanScroll(boolean canScroll) {
        isCanScroll = canScroll;
    }

    public class HomeAdapter extends FragmentStatePagerAdapter {
        public HomeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every page count as changed, so notifyDataSetChanged recreates
            // all pages.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
