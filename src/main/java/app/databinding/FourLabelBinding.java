/*
 * Abstract binding base for a linear-layout container and four text views. Two constructors fill
 * the same five fields and differ only in whether the container or the title comes first. Java
 * picks between them by the argument types in those two positions.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourLabelBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView extraText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Container-first form, where the LinearLayout is the third argument.
     */
    public FourLabelBinding(Object dataBindingComponent, View root, LinearLayout container, TextView titleText, TextView subtitleText, TextView valueText, TextView extraText) {

        super(dataBindingComponent, root, 0);

        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.extraText = extraText;
    }

    /**
     * Title-first form, where the TextView is the third argument and the LinearLayout the fourth.
     */
    public FourLabelBinding(Object dataBindingComponent, View root, TextView titleText, LinearLayout container, TextView subtitleText, TextView valueText, TextView extraText) {

        super(dataBindingComponent, root, 0);

        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.extraText = extraText;
    }
}
