/*
 * Abstract base that holds the single rounded image view of its layout, with no variables and no
 * observed local fields.
 */
package app.databinding;

import android.view.View;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class RoundedImageBinding extends androidx.databinding.ViewDataBinding {

    public final com.priretec.chat.ui.widgets.drawable.RoundedImageView mImageView;

    public RoundedImageBinding(Object _bindingComponent, View _root, RoundedImageView imageView
    ) {
        super(_bindingComponent, _root, 0);
        this.mImageView = imageView;
    }
}
