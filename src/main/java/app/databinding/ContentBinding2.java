/*
 * Abstract holder that keeps ten views of a list item as public final fields: two
 * ConstraintLayouts, one ImageView and seven TextViews. Each field is assigned once from a
 * constructor argument. It has no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding2 extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final TextView countView;
    public final TextView detailView;
    public final TextView footerView;
    public final ImageView iconView;
    public final TextView nameView;
    public final ConstraintLayout root;
    public final TextView statusView;
    public final TextView timeView;
    public final TextView titleView;

    /**
     * Arguments are assigned by position, so a subclass that swaps two TextViews compiles but
     * fills the wrong fields.
     */
    public ContentBinding2(Object obj, View view, ConstraintLayout root, ConstraintLayout contentLayout, ImageView iconView, TextView titleView, TextView detailView, TextView timeView, TextView statusView, TextView countView, TextView nameView, TextView footerView) {
        // The 0 is the count of observable fields tracked.
        super(obj, view, 0);
        this.root = root;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.detailView = detailView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.countView = countView;
        this.nameView = nameView;
        this.footerView = footerView;
    }
}
