package app.binding;

import io.reactivex.disposables.Disposable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Keeps the binding made at inflation so each bind reuses it.
 */
public final class BindingViewHolder<VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final VDB binding;

    /**
     * Optional subscription tied to the item currently bound to this view holder.
     */
    public Disposable payload;

    public BindingViewHolder(View view, VDB binding) {
        super(view);
        this.binding = binding;
    }
}
