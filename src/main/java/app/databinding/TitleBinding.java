/*
 * Holds a frame and four text views for subclasses. The constructor stores them and passes 0, so
 * no observed fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView hintView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;

    /**
     * The parameter order is container, hint, title, subtitle, count. The four TextViews share a
     * type, so swapping them compiles but wires the wrong field.
     */
    public TitleBinding(Object _bindingComponent, View _root, FrameLayout container, TextView hintView, TextView titleView,
                        TextView subtitleView, TextView countView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.hintView = hintView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
}
