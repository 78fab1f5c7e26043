/*
 * Builds a row of equal-width text tabs from a list of titles, marks the selected tab by selection
 * state and full opacity, and can append a dot to a tab's title as a badge. Tabs can stay in step
 * with a ViewPager both ways: a page change selects the tab, and a tap moves the pager and selects
 * the tab. The tabs, titles and badges lists run parallel, index for index, and setTabView
 * rebuilds all three together. If bindWithViewPager runs before setTabView, the first selection
 * follows the pager's current page; otherwise tab 0 is selected.
 */
package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;

/**
 * The tab header of the messages page: one tab per page title, the selected one highlighted,
 * and a badge mark per tab.
 */
public class HeadViewMessage extends LinearLayout {

    private final List<TextView> tabs = new ArrayList<>();
    /**
     * Plain titles without the dot, so a badge can be added or removed repeatedly without stacking
     * dots.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Boolean> badges = new ArrayList<>();
    private ViewPager viewPager;

    public HeadViewMessage(Context context) {
        this(context, null);
    }

    public HeadViewMessage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadViewMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** Follows the pager's page and switches it when a tab is tapped. */
    public void bindWithViewPager(ViewPager pager) {
        this.viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    /** Builds one tab per title; the adapter's page count caps the tabs. */
    public void setTabView(List<String> titles, PagerAdapter adapter) {
        removeAllViews();
        tabs.clear();
        this.titles.clear();
        badges.clear();
        // With an adapter, titles past its page count get no tab, so 5 titles and 3 pages make 3
        // tabs. Fewer titles than pages leaves the extra pages without a tab.
        int count = adapter == null ? titles.size() : Math.min(titles.size(), adapter.getCount());
        for (int i = 0; i < count; i++) {
            // Copied into a final local so each tab's click listener moves to its own page.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }
                    selectTab(position);
                }
            });
            tabs.add(tab);
            this.titles.add(titles.get(i));
            badges.add(false);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        selectTab(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    /** Shows or hides the badge mark of one tab. */
    public void showTabBadge(int position, boolean show) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        badges.set(position, show);
        tabs.get(position).setText(show ? titles.get(position) + " \u2022" : titles.get(position));
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
            tabs.get(i).setAlpha(i == position ? 1f : 0.6f);
        }
    }
}
