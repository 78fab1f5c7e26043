/*
 * Abstract binding base that keeps a TabLayout and an RtlViewPager from one layout, stored by the
 * constructor with zero observed local fields. Nothing here links the tabs to the pager, so that
 * is left to callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.priretec.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final RtlViewPager viewPager;

    public TabPagerBinding(Object bindingComponent, View view, TabLayout tabLayout, RtlViewPager viewPager) {
        super(bindingComponent, view, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
