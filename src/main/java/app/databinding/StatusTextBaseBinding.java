/*
 * Base for the female match filter: keeps the root layout, title, price icon, free and price
 * texts, plus an int status that subclasses store and apply through setStatus.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the female match filter (match_select_female_layout).
 */
public abstract class StatusTextBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ImageView ivPriceIcon;
    public final TextView tvFree;
    public final TextView tvPrice;
    protected int status;

    /**
     * Abstract so each layout binding decides how a status value changes the views; no range for
     * status is fixed here.
     */
    public abstract void setStatus(int status);

    protected StatusTextBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView titleText, ImageView ivPriceIcon, TextView tvFree, TextView tvPrice) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.ivPriceIcon = ivPriceIcon;
        this.tvFree = tvFree;
        this.tvPrice = tvPrice;
    }
}
