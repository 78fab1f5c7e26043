package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;

import oa.OnDataBoundListener;

/**
 * A list of BindingItems, each shown in its own layout. A new list is compared with the shown one
 * off the main thread and only the changed items are bound again; the listener is told once the
 * new list is shown.
 */
public class DiffAdapter extends RecyclerView.Adapter<DiffAdapter.BindingHolder> {

    private static final DiffUtil.ItemCallback<BindingItem> DIFF = new DiffUtil.ItemCallback<BindingItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull BindingItem oldItem, @NonNull BindingItem newItem) {
            return oldItem.hashCode() == newItem.hashCode();
        }

        @Override
        public boolean areContentsTheSame(@NonNull BindingItem oldItem, @NonNull BindingItem newItem) {
            return oldItem.areContentsTheSame(newItem);
        }
    };

    /** The binding variable an item layout takes its item in (TabItemBinding2 reads variable 37). */
    public static final int ITEM_VARIABLE = 37;

    public final GridLayoutManager layoutManager;
    public final OnDataBoundListener dataBoundListener;
    /** The items of the last list, by hash code, in list order. */
    public LinkedHashMap<Integer, BindingItem> itemMap = new LinkedHashMap<>();
    public final AsyncListDiffer<BindingItem> differ = new AsyncListDiffer<>(this, DIFF);

    public DiffAdapter(GridLayoutManager layoutManager, OnDataBoundListener dataBoundListener) {
        this.layoutManager = layoutManager;
        this.dataBoundListener = dataBoundListener;
        differ.addListListener((previous, current) -> onListShown());
    }

    /** Shows the items in place of the current list. */
    public void submitList(List<BindingItem> items) {
        itemMap = new LinkedHashMap<>();
        for (BindingItem item : items) {
            itemMap.put(item.hashCode(), item);
        }
        differ.submitList(items);
    }

    private void onListShown() {
        if (dataBoundListener != null) {
            dataBoundListener.onDataBound();
        }
    }

    public List<BindingItem> getItems() {
        return differ.getCurrentList();
    }

    @Override
    public int getItemViewType(int position) {
        return getItems().get(position).getLayoutId();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        BindingItem item = getItems().get(position);
        holder.binding.getRoot().setOnClickListener(view -> {
            if (item.listener != null) {
                item.listener.invoke(view, item);
            }
        });
        holder.binding.setVariable(ITEM_VARIABLE, item);
        item.bindView(holder.binding);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /** The view holder of one item: the binding of its layout. */
    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
