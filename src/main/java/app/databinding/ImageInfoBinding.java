/*
 * Abstract base that holds an icon, a container and title and subtitle TextViews for a subclass to
 * bind. It observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageInfoBinding extends ViewDataBinding
{
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView subtitleView;
    public final TextView titleView;
    
    /**
     * titleView and subtitleView share a type, so swapping them at a call site compiles but swaps
     * the texts.
     */
    public ImageInfoBinding(final Object o, final View view, final ImageView icon, final ConstraintLayout container, final TextView titleView, final TextView subtitleView) {
        super(o, view, 0);
        this.icon = icon;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
