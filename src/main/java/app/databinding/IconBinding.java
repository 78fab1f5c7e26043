/*
 * Abstract holder for a divider view and an icon ImageView, both fixed at construction, with no
 * observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView iconView;

    public IconBinding(Object bindingComponent, View rootView, View divider, ImageView iconView) {
        super(bindingComponent, rootView, 0);
        this.divider = divider;
        this.iconView = iconView;
    }
}
