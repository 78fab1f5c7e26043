/*
 * Abstract binding base for an edit screen holding ten views. These are the back, clear, send and
 * emoji icons, a title, an input field with its counter text, a hint, a divider and the layout
 * around the input. Each constructor parameter fills the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView clearIcon;
    public final TextView counterText;
    public final View divider;
    public final ImageView emojiIcon;
    public final EditText inputField;
    public final ConstraintLayout inputLayout;
    public final TextView hintText;
    public final ImageView sendIcon;
    public final TextView titleText;

    public ProfileEditBinding(Object dataBindingComponent, View root, ImageView backIcon, ImageView clearIcon, TextView titleText, EditText inputField, TextView counterText, ImageView sendIcon, ConstraintLayout inputLayout, TextView hintText, View divider, ImageView emojiIcon) {

        // Reserves no slots for observed local fields.
        super(dataBindingComponent, root, 0);

        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.titleText = titleText;
        this.inputField = inputField;
        this.counterText = counterText;
        this.sendIcon = sendIcon;
        this.inputLayout = inputLayout;
        this.hintText = hintText;
        this.divider = divider;
        this.emojiIcon = emojiIcon;
    }
}
