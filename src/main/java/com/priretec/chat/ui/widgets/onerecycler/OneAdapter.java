package com.priretec.chat.ui.widgets.onerecycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseViewHolder;
import adapter.ViewHolderFactory;

/**
 * The adapter of a OneRecyclerView. Each item gets the holder of the first factory that matches
 * it; while the list can load more, a OneLoadingLayout row follows the items.
 */
public class OneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_LOADING = -1;

    public List<Object> items = new ArrayList<>();

    private final OneRecyclerView owner;

    private final ViewHolderFactory[] factories;

    public OneAdapter(OneRecyclerView owner, ViewHolderFactory[] factories) {
        this.owner = owner;
        this.factories = factories;
    }

    public final boolean isLoadingRow(int position) {
        return position == items.size();
    }

    @Override
    public int getItemCount() {
        // The loading row only follows a page that is already shown.
        return items.size() + (owner.isLoadMoreEnabled() && !items.isEmpty() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadingRow(position)) {
            return TYPE_LOADING;
        }
        Object item = items.get(position);
        for (int i = 0; i < factories.length; i++) {
            if (factories[i].matches(position, item)) {
                return i;
            }
        }
        throw new IllegalStateException("No ViewHolderFactory for " + item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            OneLoadingLayout loadingLayout = new OneLoadingLayout(parent.getContext());
            loadingLayout.setOnClickListener(v -> owner.loadMore());
            return new RecyclerView.ViewHolder(loadingLayout) {
            };
        }
        return factories[viewType].createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bind(position, items.get(position));
        } else {
            // The loading row came into view: the next page is asked for once it is drawn.
            holder.itemView.post(owner::loadMore);
        }
    }
}
