/*
 * Base that only carries the TabLayout of the message toolbar, set once by a subclass constructor;
 * it observes no fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the message toolbar tabs (custom_toolbar_message_view).
 */
public abstract class TabBaseBinding extends ViewDataBinding {
    public final TabLayout tabLayout;

    protected TabBaseBinding(Object bindingComponent, View root, TabLayout tabLayout) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
    }
}
