/*
 * Click listener that forwards an empty-area click to one of two static handlers, chosen by the
 * int given at construction.
 */
package ui.match;

import android.view.View;

import com.priretec.chat.module.faceu.FaceItemView;
import com.priretec.chat.module.live.view.GiftsView;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;

    public ItemClickListener(int page) {
        this.kind = page;
    }

    @Override
    public final void onClick(View view) {
        int hit = this.kind;
        // Kind 0 goes to FaceItemView; every other value, including negative ones, goes to
        // GiftsView.
        switch (hit) {
            case 0:
                FaceItemView.onEmptyClick(view);
                break;
            default:
                GiftsView.onEmptyClick(view);
                break;
        }

    }
}
