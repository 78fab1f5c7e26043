/*
 * Base for a head image item: keeps the rounded image view and an imageUrl for subclasses to bind,
 * and passes 0 up because it observes no fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Views of a head image item (item_head).
 */
public abstract class SingleImageBaseBinding extends ViewDataBinding {
    public final RoundedImageView imageView;

    protected String imageUrl;

    protected SingleImageBaseBinding(Object bindingComponent, View root, RoundedImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
