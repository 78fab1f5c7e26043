/*
 * Shows one AboutUsItemView per title in items, and a tap sends the row's position to listener.
 * items is public and mutable, and the adapter makes no notify call of its own, so changing items
 * does not refresh the shown rows by itself.
 */
package app.lib.main.module.setting.about.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.setting.about.adapter.AboutUsItemView;

import java.util.ArrayList;
import java.util.List;

import app.lib.main.module.setting.about.adapter.listener.AboutUsListener;

/**
 * About Us menu: one AboutUsItemView per title in items; a tap reports the row's position to
 * listener.
 */
public class AboutUsAdapter extends RecyclerView.Adapter<AboutUsAdapter.ItemHolder> {
    public final List<String> items = new ArrayList<>();
    public AboutUsListener listener;

    /**
     * Each row is a full-width AboutUsItemView built in code, with its height set by its content.
     */
    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AboutUsItemView itemView = new AboutUsItemView(parent.getContext());
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ((AboutUsItemView) holder.itemView).bindData(items.get(position));
        // The click listener is set again on every bind, and listener is read only when the row is
        // tapped. A listener set after binding still gets taps, and a null listener ignores them.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                // The position is read at tap time, not captured at bind time, so a row that has
                // moved reports where it is now. It can be NO_POSITION (-1) while the adapter's
                // data is changing.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(AboutUsItemView itemView) {
            super(itemView);
        }
    }
}
