/*
 * Shows one SettingItemView per title in items, and a tap sends the row's position to listener.
 * items is public and mutable, and the adapter makes no notify call of its own, so callers decide
 * when the shown rows are refreshed.
 */
package app.lib.main.module.setting.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.setting.adapter.SettingItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings menu: one SettingItemView per title in items; a tap reports the row's position to
 * listener.
 */
public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ItemHolder> {
    public final List<String> items = new ArrayList<>();
    public SettingsListener listener;

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SettingItemView itemView = new SettingItemView(parent.getContext());
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(itemView);
    }

    /**
     * The second bindData argument is false only for the last row. With three titles, rows 0 and 1
     * get true and row 2 gets false. A row bound as last keeps false until it is bound again.
     */
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ((SettingItemView) holder.itemView).bindData(items.get(position), position != items.size() - 1);
        // Set again on every bind, and listener is read only when the row is tapped, so a null
        // listener ignores taps.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                // getAdapterPosition gives the row's position when it is tapped. It is NO_POSITION
                // (-1) while the row's place in the adapter is changing.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(SettingItemView itemView) {
            super(itemView);
        }
    }
}
