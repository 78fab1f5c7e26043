package com.priretec.chat.support.mvvm.bindingadapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters for recycler views.
 */
public final class RecyclerViewBindingAdapter {

    private RecyclerViewBindingAdapter() {
    }

    /** Sets the layout manager of a list. */
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /** Sets the layout manager and item decoration of a list. */
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration decoration) {
        recyclerView.setLayoutManager(layoutManager);
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
    }
}
