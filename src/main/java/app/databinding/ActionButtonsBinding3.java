/*
 * Abstract binding base that keeps the child views of a layout, filled by one of four constructors
 * that a subclass chooses. Each constructor passes the binding component and root view to
 * ViewDataBinding and stores its view arguments in the fields. The fields are typed Object or View
 * so that widgets of different types can share one slot. A field that a constructor does not
 * assign stays null: the first leaves titleText and subtitleText unset, and the fourth leaves
 * subtitleText unset.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.ui.widgets.statelistanimator.StateAnimatorButton;

public abstract class ActionButtonsBinding3 extends ViewDataBinding {
    /**
     * Typed Object because the constructors store either a TextView or a StateAnimatorButton here.
     */
    public Object subtitleText;
    public Object titleText;
    /**
     * Typed Object because the fourth constructor stores a ChatToolbarBinding here rather than a
     * view.
     */
    public final Object primaryButton;
    public final View divider;
    public final View secondaryButton;

    public ActionButtonsBinding3(Object bindingComponent, View view, StateAnimatorButton primaryButton, StateAnimatorButton secondaryButton, LinearLayout divider) {
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
    }

    public ActionButtonsBinding3(Object bindingComponent, View view, Button primaryButton, Button secondaryButton, ImageView divider, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Parameter names do not match their types here: divider receives a TextView and subtitleText
     * a StateAnimatorButton. Each field keeps whatever is passed.
     */
    public ActionButtonsBinding3(Object bindingComponent, View view, ImageView primaryButton, RelativeLayout secondaryButton, TextView titleText, TextView divider, StateAnimatorButton subtitleText) {
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
    }

    public ActionButtonsBinding3(Object bindingComponent, View view, ChatToolbarBinding primaryButton, ProgressBar secondaryButton, RecyclerView divider, TextView titleText) {
        // Passes 1 instead of 0 as the local field count, which reserves one observed-field slot.
        // Of the four constructors, only this one receives a nested binding.
        super(bindingComponent, view, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
        this.titleText = titleText;
    }
}
