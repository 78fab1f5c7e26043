/*
 * Keeps the back button, birthday text, next button and visitor tip of the age step as final
 * fields, each assigned once from views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the registration age step (activity_register_age).
 */
public abstract class RegisterAgeBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView birthdayText;
    public final TextView nextButton;
    public final TextView visitorTip;

    protected RegisterAgeBinding(Object bindingComponent, View root, ImageView backButton, TextView birthdayText, TextView nextButton, TextView visitorTip) {
        // The 0 means the binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.birthdayText = birthdayText;
        this.nextButton = nextButton;
        this.visitorTip = visitorTip;
    }
}
