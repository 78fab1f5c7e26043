/*
 * Abstract binding base that keeps a title TextView and a value TextView, set once by the
 * constructor, with zero observed local fields passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PairTextBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView valueText;

    public PairTextBinding(Object bindingComponent, View view, TextView titleText, TextView valueText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
