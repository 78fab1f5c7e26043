package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a coin store recharge item: its coin count and price.
 */
public abstract class SyneNiaBinding extends ViewDataBinding {
    public final TextView countText;
    public final TextView priceText;

    protected SyneNiaBinding(Object bindingComponent, View root, TextView countText, TextView priceText) {
        super(bindingComponent, root, 0);
        this.countText = countText;
        this.priceText = priceText;
    }
}
