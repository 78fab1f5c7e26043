/*
 * Base for a sent gift row: holds the gift image and text views plus a caption string that
 * subclasses store and show via the abstract setCaption; no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a sent gift row (video_sent_gift_item_view).
 */
public abstract class TextRowBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;
    protected String caption;

    public abstract void setCaption(String caption);

    protected TextRowBaseBinding(Object bindingComponent, View root, ImageView imageView, TextView textView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
}
