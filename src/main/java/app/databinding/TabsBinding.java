/*
 * Abstract holder for a tabbed screen: a header FrameLayout with its title, a footer FrameLayout,
 * a TabLayout, a counter TextView and an RtlViewPager, each set once. The constructor order is
 * header, header title, footer, tab layout, counter, then pager, which differs from the field
 * order, so callers must follow the parameter list. No observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.priretec.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class TabsBinding extends ViewDataBinding {
    public final FrameLayout footer;
    public final TextView counterText;
    public final FrameLayout header;
    public final TextView headerTitle;
    public final TabLayout tabLayout;
    public final RtlViewPager pager;

    public TabsBinding(Object bindingComponent, View rootView, FrameLayout header, TextView headerTitle, FrameLayout footer, TabLayout tabLayout, TextView counterText, RtlViewPager pager) {
        super(bindingComponent, rootView, 0);
        this.header = header;
        this.headerTitle = headerTitle;
        this.footer = footer;
        this.tabLayout = tabLayout;
        this.counterText = counterText;
        this.pager = pager;
    }
}
