package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a coin store item: its coin count and price.
 */
public abstract class SkuItemBinding extends ViewDataBinding {
    public final TextView countText;
    public final TextView priceText;

    protected SkuItemBinding(Object bindingComponent, View root, TextView countText, TextView priceText) {
        super(bindingComponent, root, 0);
        this.countText = countText;
        this.priceText = priceText;
    }
}
