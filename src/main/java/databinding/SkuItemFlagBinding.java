/*
 * Holds the four views of a store item's flag, handed in through the protected constructor by a
 * subclass; the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the flag over a coin store item (skuitem_flag_view): new or discount.
 */
public abstract class SkuItemFlagBinding extends ViewDataBinding {
    public final TextView discountText;
    public final View flagBackground;
    public final ImageView newFlagIcon;
    public final TextView offLabel;

    protected SkuItemFlagBinding(Object bindingComponent, View root, TextView discountText, View flagBackground, ImageView newFlagIcon, TextView offLabel) {
        super(bindingComponent, root, 0);
        this.discountText = discountText;
        this.flagBackground = flagBackground;
        this.newFlagIcon = newFlagIcon;
        this.offLabel = offLabel;
    }
}
