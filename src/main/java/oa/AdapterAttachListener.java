package oa;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingItem;
import adapter.DiffAdapter;

/**
 * Keeps a list's adapter only while the list is on screen: taken off the window, the list lets go
 * of the adapter and its items free what they hold; attached again, the adapter comes back.
 */
public class AdapterAttachListener implements View.OnAttachStateChangeListener {
    private final DiffAdapter adapter;
    private final RecyclerView recyclerView;

    public AdapterAttachListener(DiffAdapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        recyclerView.setAdapter(null);
        for (BindingItem item : adapter.getItems()) {
            item.release();
        }
    }
}
