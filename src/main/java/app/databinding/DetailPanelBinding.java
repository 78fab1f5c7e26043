/*
 * Abstract binding base for a panel with a frame container, a divider and four text views. Four of
 * these views are reachable under two final fields each. Both names hold the same object, so a
 * change made through one name shows through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBinding extends ViewDataBinding {
    public final TextView actionText;
    public final FrameLayout container;
    public final View divider;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    /** The names BlockDialog reads the same views under. */
    public final FrameLayout contentPanel;
    public final TextView contactButton;
    public final TextView contentText;
    public final TextView countDownText;

    public DetailPanelBinding(Object dataBindingComponent, View root, FrameLayout container, View divider, TextView titleText, TextView subtitleText, TextView valueText, TextView actionText) {

        super(dataBindingComponent, root, 0);

        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionText = actionText;
        // contentPanel repeats container, contactButton repeats actionText, contentText repeats
        // subtitleText, and countDownText repeats valueText. Changing one constructor argument
        // therefore changes both of its fields.
        this.contentPanel = container;
        this.contactButton = actionText;
        this.contentText = subtitleText;
        this.countDownText = valueText;
    }
}
