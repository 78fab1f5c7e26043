package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import subscription.LoadSubscription;

/**
 * Keeps the binding made at inflation so each bind reuses it.
 */
public final class BindingViewHolder<VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final VDB binding;

    /**
     * Optional subscription tied to the item currently bound to this view holder.
     */
    public LoadSubscription payload;

    public BindingViewHolder(View view, VDB binding) {
        super(view);
        this.binding = binding;
    }
}
