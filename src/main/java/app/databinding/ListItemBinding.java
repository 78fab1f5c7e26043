/*
 * Holds a layout's title, subtitle, action row and container for subclasses. The constructor
 * stores the views and passes 0 to ViewDataBinding, so it registers no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public final LinearLayout actionLayout;
    public final FrameLayout container;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Views arrive in the order title, subtitle, action layout, container. The two TextViews share
     * a type, so swapping them compiles but binds the wrong text.
     */
    public ListItemBinding(Object obj, View view, TextView textView, TextView textView2, LinearLayout linearLayout, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.actionLayout = linearLayout;
        this.container = frameLayout;
    }
}
