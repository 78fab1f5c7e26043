/*
 * Abstract holder exposing one toolbar view, set once in the constructor; the class declares no
 * variables or observable fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.Toolbar;

/**
 * Views of the like list screen (activity_like_list).
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    protected BaseToolbarBinding(Object bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
    }
}
