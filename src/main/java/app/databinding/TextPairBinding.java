/*
 * Abstract binding base holding a title and a subtitle text view, each set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView subtitleText;
    public final TextView titleText;

    public TextPairBinding(Object dataBindingComponent, View root, TextView titleText, TextView subtitleText) {

        super(dataBindingComponent, root, 0);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
