/*
 * Abstract holder that pairs the pager with its indicator; both are set once in the constructor,
 * and the 0 passed to super registers no observable fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.rtlviewpager.RtlViewPager;
import me.relex.circleindicator.CircleIndicator;

/**
 * Views of a banner pager with its page indicator.
 */
public abstract class BannerBaseBinding extends ViewDataBinding {
    public final CircleIndicator indicator;
    public final RtlViewPager viewPager;

    protected BannerBaseBinding(Object bindingComponent, View root, CircleIndicator indicator, RtlViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}
