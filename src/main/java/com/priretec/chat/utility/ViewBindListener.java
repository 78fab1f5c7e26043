package com.priretec.chat.utility;

/**
 * Told which list position shows the item with a given key (such as its download URL), so the
 * row can be refreshed when that item's download progresses.
 */
public interface ViewBindListener {
    void onBindViewChangeListener(String key, int position);
}
