/*
 * Holds the activity page's views for its screen, of which only the status view is exposed as a
 * field.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.EmptyView;

/**
 * Views of the activity page screen (activity_activity_page).
 */
public abstract class ActivityPageBinding extends ViewDataBinding {
    public final EmptyView statusView;

    protected ActivityPageBinding(Object bindingComponent, View root, EmptyView statusView) {
        // The 0 tells ViewDataBinding that this layout has no observable fields to watch.
        super(bindingComponent, root, 0);
        this.statusView = statusView;
    }
}
