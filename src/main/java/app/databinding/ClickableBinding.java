/*
 * Abstract holder for a clickable row. It keeps six views passed in by a subclass as final fields
 * and declares setClickHandler for the row's listener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableBinding extends ViewDataBinding {
    public final TextView actionView;
    public final View dividerView;
    public final View footerView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public View.OnClickListener clickHandler;

    public ClickableBinding(Object obj, View view, View dividerView, ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, TextView actionView, View footerView) {
        // The 0 is the count of observable fields this binding tracks.
        super(obj, view, 0);
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.footerView = footerView;
    }

    /**
     * Each implementation decides how the listener is stored and attached.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
