/*
 * Binding base for an emoji item: it holds the item's one image view, which generated subclasses
 * fill.
 */
package app.anchor;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of video_emoji_item: one image.
 */
public abstract class AnchorModel extends ViewDataBinding {
    public final ImageView imageView;

    protected AnchorModel(Object bindingComponent, View root, ImageView imageView) {
        // Zero observed fields.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
