/*
 * Holds the six text views of a profile detail block as public final fields, each assigned once by
 * the constructor from views that a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a profile detail block.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final TextView ageText;
    public final TextView countryText;
    public final TextView languageText;
    public final TextView heightText;
    public final TextView weightText;
    public final TextView name;

    protected ProfileBaseBinding(Object bindingComponent, View root, TextView ageText, TextView countryText, TextView languageText, TextView heightText, TextView weightText, TextView name) {
        // Passes 0 as the count of local observables, so no observable field is tracked.
        super(bindingComponent, root, 0);
        this.ageText = ageText;
        this.countryText = countryText;
        this.languageText = languageText;
        this.heightText = heightText;
        this.weightText = weightText;
        this.name = name;
    }
}
