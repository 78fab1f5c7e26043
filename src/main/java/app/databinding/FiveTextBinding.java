/*
 * Abstract binding base holding five text views, named first through fifth in the order of the
 * constructor parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FiveTextBinding extends ViewDataBinding {
    public final TextView fifthText;
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;

    public FiveTextBinding(Object dataBindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {

        // Reserves no slots for observed local fields.
        super(dataBindingComponent, root, 0);

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
