/*
 * Holds the single content view of a spacer item so subclasses and callers can reach it; the base
 * declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Root of the coin store spacer item (coin_store_space_item_layout).
 */
public abstract class EmptyViewBaseBinding extends ViewDataBinding {
    public final View contentView;

    protected EmptyViewBaseBinding(Object bindingComponent, View root, View contentView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
    }
}
