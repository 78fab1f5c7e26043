/*
 * Abstract holder for a BottomBar and a HomeViewPager from one layout, both assigned once in the
 * constructor, with no observable fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.module.home.HomeViewPager;
import com.priretec.chat.ui.widgets.BottomBar;

public abstract class HomeBinding extends ViewDataBinding {
    public final BottomBar bottomBar;
    public final HomeViewPager viewPager;
    public HomeBinding(Object bindingComponent, View rootView, BottomBar bottomBar, HomeViewPager viewPager) {
        super(bindingComponent, rootView, 0);
        this.bottomBar = bottomBar;
        this.viewPager = viewPager;
    }
}
