/*
 * Holds the four views of prop_purchase (a close icon, the prop icon, the price text and the buy
 * button) as final fields passed in by a subclass.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of prop_purchase.
 */
public abstract class PropPurchaseBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final ImageView propIcon;
    public final TextView priceText;
    public final TextView buyButton;

    /**
     * Stores the views in the order given, after telling the base class that no field is observed.
     */
    protected PropPurchaseBinding(Object bindingComponent, View root, ImageView closeButton, ImageView propIcon, TextView priceText, TextView buyButton) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.propIcon = propIcon;
        this.priceText = priceText;
        this.buyButton = buyButton;
    }
}
