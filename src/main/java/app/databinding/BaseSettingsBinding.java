/*
 * Abstract holder for seven views: an image, a RelativeLayout, a LinearLayout and four text views.
 * Each field is final and set once in the constructor from views a subclass has mapped, so holders
 * of the binding reach them directly; no variables or observable fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the locked video overlay (layout_anchor_video_locked): unlock and VIP buttons and the price.
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final RelativeLayout unlockButton;
    public final LinearLayout vipButton;
    public final TextView titleText;
    public final TextView text;
    public final TextView name;
    public final TextView priceText;

    protected BaseSettingsBinding(Object bindingComponent, View root, ImageView avatarView, RelativeLayout unlockButton, LinearLayout vipButton, TextView titleText, TextView text, TextView name, TextView priceText) {
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
        this.unlockButton = unlockButton;
        this.vipButton = vipButton;
        this.titleText = titleText;
        this.text = text;
        this.name = name;
        this.priceText = priceText;
    }
}
