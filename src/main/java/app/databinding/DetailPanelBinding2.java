/*
 * Abstract binding base that stores six views of a detail panel as final fields. The constructor
 * passes the binding component and root view to ViewDataBinding with zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBinding2 extends ViewDataBinding {
    public final View background;
    public final TextView actionText;
    /**
     * The constructor does not assign this field, so it stays null until other code sets it.
     */
    public View.OnClickListener clickListener;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View separator;
    public final TextView valueText;

    public DetailPanelBinding2(View view, View separator, View background, TextView titleText, TextView subtitleText, TextView valueText, TextView actionText, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.separator = separator;
        this.background = background;
        this.actionText = actionText;
    }
}
