package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * A layout with a cover picture shown until its video starts (CoverBitmapCallback sets it).
 */
public abstract class CoverBinding extends ViewDataBinding {
    public final ImageView coverView;

    protected CoverBinding(Object bindingComponent, View root, ImageView coverView) {
        super(bindingComponent, root, 0);
        this.coverView = coverView;
    }
}
