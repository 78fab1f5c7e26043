/*
 * Base for a sku item in the live message list, holding ten views that a subclass constructor
 * fills once and callers then read directly as public final fields; it registers no observable
 * fields, as the 0 passed up to ViewDataBinding shows.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a sku item in the live message list (message_sku_item).
 */
public abstract class SkuItemViewBinding extends ViewDataBinding {
    public final TextView buyButton;
    public final TextView countsText;
    public final View discountBackground;
    public final TextView discountText;
    public final View discountView;
    public final ImageView priorityIcon;
    /**
     * A FrameLayout passed in separately from rootView, the view the binding itself is built on,
     * so the two may be different views.
     */
    public final FrameLayout root;
    public final View selectedBackground;
    public final TextView unlimitedLabel;
    public final TextView vipText;

    protected SkuItemViewBinding(Object bindingComponent, View rootView, TextView buyButton, TextView countsText, View discountBackground, TextView discountText, View discountView, ImageView priorityIcon, FrameLayout root, View selectedBackground, TextView unlimitedLabel, TextView vipText) {
        super(bindingComponent, rootView, 0);
        this.buyButton = buyButton;
        this.countsText = countsText;
        this.discountBackground = discountBackground;
        this.discountText = discountText;
        this.discountView = discountView;
        this.priorityIcon = priorityIcon;
        this.root = root;
        this.selectedBackground = selectedBackground;
        this.unlimitedLabel = unlimitedLabel;
        this.vipText = vipText;
    }
}
