/*
 * Abstract base that holds two ImageViews and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding2 extends ViewDataBinding
{
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    
    public ImagePairBinding2(final Object o, final View view, final ImageView imageFirst, final ImageView imageSecond) {
        super(o, view, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
    }
}
