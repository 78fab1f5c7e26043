/*
 * MultiType item binder built on data binding. It inflates the layout from getLayoutId and binds
 * it. On each bind, the item goes into the variable named by getBindingVariableId, and pending
 * bindings run at once so the row shows the new item before it is drawn.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.ItemViewBinder;

public abstract class BindingDelegate<T, VDB extends ViewDataBinding> extends ItemViewBinder<T, BindingViewHolder<VDB>> {

    @LayoutRes public abstract int getLayoutId();

    public abstract int getBindingVariableId();

    @Override
    public BindingViewHolder<VDB> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<VDB> holder, T item) {
        final VDB binding = holder.binding;
        binding.setVariable(getBindingVariableId(), item);
        binding.executePendingBindings();
    }

    public BindingViewHolder<VDB> inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = inflater.inflate(getLayoutId(), parent, false);
        final VDB binding = DataBindingUtil.bind(view);
        return new BindingViewHolder<>(view, binding);
    }
}
