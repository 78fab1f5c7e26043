/*
 * Fixes the binding variable id for subclasses, which then supply only the layout; binding goes
 * through the parent unchanged.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingDelegate<T, VDB extends ViewDataBinding> extends BindingDelegate<T, VDB> {

    @Override
    public final int getBindingVariableId() {
        return 36;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<VDB> holder, T item) {
        super.onBindViewHolder(holder, item);
    }
}
