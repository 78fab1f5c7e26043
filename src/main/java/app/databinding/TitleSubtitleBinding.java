/*
 * Abstract binding base for two text views, each reachable under two final fields that hold the
 * same object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public final TextView subtitleText;
    public final TextView titleText;
    /** The names LoginPromptPopup reads the same views under: its close and login buttons. */
    public final TextView closeButton;
    public final TextView loginButton;

    public TitleSubtitleBinding(Object dataBindingComponent, View root, TextView titleText, TextView subtitleText) {

        super(dataBindingComponent, root, 0);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Because the views are shared, a change made through closeButton or loginButton is a
        // change to titleText or subtitleText.
        this.closeButton = titleText;
        this.loginButton = subtitleText;
    }
}
