/*
 * Abstract holder for a row layout's views. A concrete binding finds each view and passes it to
 * the constructor, which stores it in a public final field so screens use the views without
 * lookups. A click listener comes in only through setClickListener, which each concrete binding
 * supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.View.OnClickListener;

/**
 * Views of the cancel deletion dialog (dialog_cancel_deletion).
 */
public abstract class ClickableRowBaseBinding extends ViewDataBinding {
    public final View divider;
    public final ConstraintLayout rootLayout;
    public final TextView firstActionText;
    public final TextView messageText;
    public final TextView secondActionText;
    public final TextView label;
    public final View bottomDivider;
    /**
     * Protected so that the subclass implementing setClickListener can keep the listener it
     * receives here.
     */
    protected OnClickListener clickListener;

    public abstract void setClickListener(OnClickListener clickListener);

    protected ClickableRowBaseBinding(Object bindingComponent, View root, View divider, ConstraintLayout rootLayout, TextView firstActionText, TextView messageText, TextView secondActionText, TextView label, View bottomDivider) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.firstActionText = firstActionText;
        this.messageText = messageText;
        this.secondActionText = secondActionText;
        this.label = label;
        this.bottomDivider = bottomDivider;
    }
}
