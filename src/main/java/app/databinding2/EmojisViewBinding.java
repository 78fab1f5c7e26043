package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Views of emojis_view: the chat sticker panel's pages and the tab of each sticker category. */
public abstract class EmojisViewBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected EmojisViewBinding(Object bindingComponent, View root, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
