/*
 * Abstract binding base that keeps ten views of an item card as final fields, including two side
 * panels, a footer, a spacer and a RoundedImageView. The constructor passes the binding component
 * and root view to ViewDataBinding with zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.state.LocationMessage;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ShopItemBinding extends ViewDataBinding {
    public final TextView heading;
    public final RoundedImageView image;
    public final LinearLayout footer;
    /**
     * The constructor does not set this LocationMessage field, so it starts null and needs another
     * assignment before use.
     */
    public LocationMessage price;
    public final View separator;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final Space spacer;
    public final TextView subtitle;
    public final TextView detail;

    /**
     * Parameter order differs from field order, and three of the parameters are LinearLayouts, so
     * swapping them still compiles.
     */
    public ShopItemBinding(Object bindingComponent, View view, LinearLayout leftPanel, LinearLayout rightPanel, TextView heading, View separator, TextView subtitle, TextView detail, LinearLayout footer, Space spacer, RoundedImageView image) {
        super(bindingComponent, view, 0);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.heading = heading;
        this.separator = separator;
        this.subtitle = subtitle;
        this.detail = detail;
        this.footer = footer;
        this.spacer = spacer;
        this.image = image;
    }
}
