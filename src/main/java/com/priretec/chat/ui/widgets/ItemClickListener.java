package com.priretec.chat.ui.widgets;

/** Click on one item of a list: the adapters and item views hand the clicked item on. */
public interface ItemClickListener<T> {
    void onItemClick(T item);
}
