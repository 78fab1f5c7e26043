/*
 * Abstract holder for five TextView labels and a RadioGroup, each final and set once by the
 * constructor. The constructor expects the first and second labels, then the radio group, then the
 * third, fourth and fifth labels, so the group must be passed third. The 0 tells ViewDataBinding
 * that no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    public final TextView fifthLabel;
    public final TextView firstLabel;
    public final TextView fourthLabel;
    public final RadioGroup radioGroup;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public FormBinding(Object bindingComponent, View rootView, TextView firstLabel, TextView secondLabel, RadioGroup radioGroup, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel) {
        super(bindingComponent, rootView, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.radioGroup = radioGroup;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }
}
