/*
 * Base for sticker_item that only stores the three views given by a subclass constructor; the
 * container, icon and title are public final for direct use, and no fields are observed, hence the
 * 0 passed up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a sticker tab item (sticker_item): its container, icon and title.
 */
public abstract class StickerItemBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final LinearLayout itemContainer;
    public final TextView titleText;

    protected StickerItemBinding(Object bindingComponent, View root, ImageView iconImage, LinearLayout itemContainer, TextView titleText) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.itemContainer = itemContainer;
        this.titleText = titleText;
    }
}
