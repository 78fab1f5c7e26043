/*
 * Declares the fields of a layout with a title and a subtitle text view inside a ConstraintLayout,
 * plus an int position that a subclass sets through setPosition.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ConstraintLayout container;
    public final TextView subtitleView;
    public int position;
    public TextLayoutBinding(View _root
        , TextView titleView
        , TextView subtitleView
        , ConstraintLayout container
        , Object _bindingComponent
        ) {
        // The binding component comes last in this constructor but first in the call to super,
        // which is told there are 0 observed local fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setPosition(int Position);
}
