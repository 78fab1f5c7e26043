/*
 * Abstract base for a progress row that holds a container, a ProgressBar, an ImageView, a divider
 * View and a TextView. It also has a mutable TimedFlagMessage for a subclass to read, and it
 * observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.state.TimedFlagMessage;

public abstract class ProgressBinding3 extends ViewDataBinding
{
    public final View divider;
    /**
     * Public and mutable. Nothing here requests a rebind when it changes, so a subclass must do
     * that itself.
     */
    public TimedFlagMessage item;
    public final ConstraintLayout container;
    public final ProgressBar progressBar;
    public final ImageView imageView;
    public final TextView textView;
    
    public ProgressBinding3(final Object o, final View view, final ConstraintLayout container, final ProgressBar progressBar, final ImageView imageView, final View divider, final TextView textView) {
        super(o, view, 0);
        this.container = container;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.divider = divider;
        this.textView = textView;
    }
}
