/*
 * Base for a spot tab: exposes the container and title views and keeps a TabItem in tabItem for
 * subclasses to bind; the 0 passed up means no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.module.spot.TabItem;

/**
 * Views of a spot tab (container and title).
 */
public abstract class TabItemBinding extends ViewDataBinding {
    public final ConstraintLayout tabContainer;
    public final TextView tabTitle;

    protected TabItem tabItem;

    protected TabItemBinding(Object bindingComponent, View root, ConstraintLayout tabContainer, TextView tabTitle) {
        super(bindingComponent, root, 0);
        this.tabContainer = tabContainer;
        this.tabTitle = tabTitle;
    }
}
