package app.lib.main.ui.widget.recycler;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import adapter.BaseViewHolder;

/**
 * A row of the block list that keeps the binding of its layout for every bind.
 */
public abstract class BlackListViewHolder extends BaseViewHolder {

    public final ViewDataBinding binding;

    public BlackListViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
        this.binding = DataBindingUtil.bind(itemView);
    }
}
