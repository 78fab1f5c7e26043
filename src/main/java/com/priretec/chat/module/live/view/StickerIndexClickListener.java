/*
 * Click handler for one item of StickerView's adapter, holding that item's index. A click selects
 * the item, tells the listener the new index and redraws the list.
 */
package com.priretec.chat.module.live.view;

import android.view.View;

public final class StickerIndexClickListener implements View.OnClickListener {
    public final StickerView.BeautyAdapter outer;
    public final int index;

    public StickerIndexClickListener(StickerView.BeautyAdapter beautyAdapter, int index) {
        this.outer = beautyAdapter;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        final StickerView stickerView = outer.owner;
        // Clicking the item that is already selected is ignored, so the listener gets no repeated
        // index and the list is not refreshed.
        if (stickerView.selectedIndex == this.index) {
            return;
        }
        stickerView.selectedIndex = this.index;
        if (stickerView.graduatedChangedListener != null) {
            stickerView.graduatedChangedListener.graduatedIndexChanged(stickerView.selectedIndex);
        }
        // A full refresh redraws both the old and the new selected items.
        stickerView.beautyAdapter.notifyDataSetChanged();
    }
}
