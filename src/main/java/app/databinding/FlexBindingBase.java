/*
 * Holds the album's flexbox container and its title, count and more text views for subclasses to
 * fill. The base declares no variables, so its constructor only stores the views and passes zero
 * observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Views of the album (view_album).
 */
public abstract class FlexBindingBase extends ViewDataBinding {
    public final FlexboxLayout flexLayout;
    public final TextView titleText;
    public final TextView countText;
    public final TextView moreText;

    protected FlexBindingBase(Object bindingComponent, View root, FlexboxLayout flexLayout, TextView titleText, TextView countText, TextView moreText) {
        super(bindingComponent, root, 0);
        this.flexLayout = flexLayout;
        this.titleText = titleText;
        this.countText = countText;
        this.moreText = moreText;
    }
}
